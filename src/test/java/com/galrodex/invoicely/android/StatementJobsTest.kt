package com.galrodex.invoicely.android

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.category.editor.CategoryDto
import app.ui.binding.DetailRowBinding2
import com.galrodex.invoicely.android.ui.category.select.SelectCategoryItemActivity
import app.ui.binding.RowEditPriceBinding
import com.galrodex.invoicely.android.ui.statements.detail.StatementDetailActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.shadows.ShadowToast

/** Issue 11: invoices, estimates and bills, driven from the program's start against the local server. */
@Config(qualifiers = "w480dp-h3000dp")
class StatementJobsTest : AppTest() {

    /** The account's token and business id, made by the test's own calls, with one client and one saved item. */
    private class Seed(val token: String, val biz: Long, val client: String)

    private fun seed(email: String): Seed {
        val token = JSONObject(driver.post("v1/users", null, """{"email":"$email","password":"password1"}""")).getString("token")
        val biz = JSONObject(driver.post("v1/businesses", token, """{"name":"Acme Ltd","primary_entity":true}""")).getLong("id")
        val client = JSONObject(driver.post("v1/businesses/$biz/connections", token,
            """{"company_name":"Globex","email":"billing@globex.example"}""")).getString("hash")
        driver.post("v1/businesses/$biz/categories/items", token, """{"name":"Consulting","rate":100,"description":"Advice"}""")
        return Seed(token, biz, client)
    }

    private fun get(path: String, token: String): String {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        return c.inputStream.use { it.readBytes().decodeToString() }
    }

    private fun dump() {
        driver.print()
        println("ids: " + driver.shown().filter { it.id != View.NO_ID }.map { runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() })
        println("toast: " + ShadowToast.getTextOfLatestToast())
    }

    /** The bindings of the statement detail list's rows, in order. */
    private fun rows(): List<ViewDataBinding> {
        val rv = driver.screen.findViewById<RecyclerView>(R.id.statementDetailList)
        return (0 until rv.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(rv.getChildAt(it)) }
    }

    private fun invoices(s: Seed) = JSONObject(get("v1/businesses/${s.biz}/invoices", s.token)).getJSONArray("data")

    /** On the new statement's screen: picks the client and adds the saved item as a line. */
    private fun fillNew() {
        rows().filterIsInstance<DetailRowBinding2>().first().subtitleText.performClick(); driver.follow()
        driver.clickText("Globex")
        rows().filterIsInstance<RowEditPriceBinding>().first().container.performClick(); driver.follow()
        driver.clickText("Item")
        pick(CategoryDto(name = "Consulting", description = "Advice", rate = "100"))
    }

    /**
     * The saved-items screen hands this item back as its own list would (its rows don't pick yet:
     * the saved items' job), through the screen's deliverItem.
     */
    private fun pick(item: CategoryDto) {
        SelectCategoryItemActivity.deliverItem(driver.screen as SelectCategoryItemActivity, item)
        driver.follow()
    }

    @Test
    fun createAndEditAnInvoice() {
        val s = seed("create@example.com")
        driver.signIn("create@example.com", "password1")
        driver.click(R.id.mainMenuInvoices)
        driver.click(R.id.statementsCreateItemFab)
        fillNew()
        driver.menu(R.id.action_statement_save)
        val created = invoices(s)
        assertEquals(1, created.length())
        assertEquals(s.client, created.getJSONObject(0).getJSONObject("connection").getString("hash"))
        assertEquals(100.0, created.getJSONObject(0).getDouble("amount"), 0.001)

        // Edit: open it from the list, rename it and save.
        driver.waitFor("INV-0001")
        driver.clickText("INV-0001")
        dump()
        driver.menu(R.id.action_statement_edit)
        driver.fields().first { it.text.toString() == "Invoice" }.setText("Website work")
        driver.menu(R.id.action_statement_save)
        dump()
        assertEquals("Website work", invoices(s).getJSONObject(0).getString("title"))
    }
}
