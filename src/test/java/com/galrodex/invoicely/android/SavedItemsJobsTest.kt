/*
 * Drives saved items of several kinds, taxes, discounts and shipping, the saved-item picker and
 * the business's files through the UI against the local server. signedIn builds a SavedApi, whose
 * constructor creates the account and business, runs setup with it as receiver, then signs in.
 * Assertions then poll SavedApi.categories or files until the server agrees with what the screen
 * did. SavedApi.call throws on any status of 400 or more, so a setup post or a read the server
 * refuses fails the test at once.
 */
package com.galrodex.invoicely.android

import android.app.Activity
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import com.galrodex.invoicely.android.ui.business_settings.manage_files.ManageFilesActivity
import com.galrodex.invoicely.android.ui.category.detail.CategoryDetailActivity
import com.galrodex.invoicely.android.ui.category.select.SelectCategoryItemActivity
import com.galrodex.invoicely.android.ui.saved_items.SavedItemsActivity
import com.galrodex.invoicely.android.ui.statements.detail.StatementDetailActivity
import com.galrodex.invoicely.android.ui.tax_discount_shipping.TaxDiscountShippingActivity
import localserver.LocalServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import app.category.editor.CategoryDto
import com.galrodex.invoicely.android.data.model.CategoryType
import java.net.HttpURLConnection
import java.net.URL
import java.io.File
import android.content.Intent
import android.net.Uri
import org.robolectric.Shadows.shadowOf

/**
 * Saved items, taxes, discounts and shipping, picking a saved item, and the business's
 * files, driven from the program's start against the local server.
 */
class SavedItemsJobsTest : AppTest() {

    /**
     * Set only by signedIn; being lateinit, it throws if read before sign-in.
     */
    private lateinit var api: SavedApi

    private fun signedIn(email: String, setup: SavedApi.() -> Unit = {}): Activity {
        api = SavedApi(server, email)
        api.setup()
        // The password matches the one SavedApi's constructor registers.
        return driver.signIn(email, "password1")
    }

    /**
     * Reached from the main screen's more tab, with business settings left below; later back()
     * steps rely on that stack.
     */
    private fun openSavedItems() {
        driver.click(R.id.moreBusinessSettingsButton)
        driver.click(R.id.businessSettingsSavedItemsButton)
        driver.waitForScreen<SavedItemsActivity>()
    }

    /** Picks the n-th row of a list in the sheet or screen. */
    private fun clickRow(list: Int, n: Int) {
        // getChildAt counts only laid-out rows, so n is a position among the visible rows.
        driver.tap(driver.root().findViewById<RecyclerView>(list).getChildAt(n))
        driver.follow()
    }

    /** Picks a unit in the unit sheet of the category editor (3 = hrs, 4 = d). */
    private fun chooseUnit(n: Int) {
        driver.click(R.id.itemDetailUnitValue)
        driver.frames()
        clickRow(R.id.unitSelectorRecyclerView, n)
        driver.click(R.id.unitSelectorApplyButton)
    }

    @Test
    fun anItemIsCreatedEditedWithItsUnitAndDeleted() {
        signedIn("items@example.com")
        openSavedItems()
        driver.click(R.id.savedItemsCreateItemFab)
        driver.waitForScreen<CategoryDetailActivity>()
        // Fields 0, 1 and 2 are the name, the description and the rate.
        driver.type(0, "Design work")
        driver.type(1, "Logo and cards")
        // The rate is typed and the field left, so the value is taken before saving.
        driver.typeAndLeave(driver.fields()[2], "45")
        // Row 3 gives the unit "hrs", checked on the stored item below.
        chooseUnit(3)
        driver.menu(R.id.action_settings_save)
        // Polls until exactly one item is stored, then takes it.
        val created = driver.waitUntil({ api.categories("items") }) { it.size == 1 }.single()
        assertEquals("Design work", created.getString("name"))
        assertEquals(45.0, created.getDouble("rate"), 0.001)
        assertEquals("hrs", created.getString("unit"))

        driver.waitForFrames("Design work")
        driver.clickTextAfterFrames("Design work")
        driver.waitForScreen<CategoryDetailActivity>()
        // The saved item opens first, and the edit action is needed before its unit can change.
        driver.menu(R.id.action_saved_item_edit)
        // Row 4 gives "d", polled for on the stored item.
        chooseUnit(4)
        driver.menu(R.id.action_settings_save)
        driver.waitUntil({ api.categories("items").single().getString("unit") }) { it == "d" }

        // Back to the list, where the edit action turns on selection; the row is picked and then
        // deleted.
        driver.back()
        driver.menu(R.id.action_saved_item_edit)
        driver.clickTextAfterFrames("Design work")
        driver.menu(R.id.action_saved_item_delete)
        driver.waitUntil({ api.categories("items") }) { it.isEmpty() }
        driver.waitUntil({ driver.texts() }) { "Design work" !in it }
    }

    @Test
    fun eachKindIsListedOnItsTabAndCreatedFromIt() {
        signedIn("kinds@example.com") {
            // One category of each of three other kinds, posted before sign-in; the saved-items
            // list shows all of them.
            call("POST", "B/categories/tasks", """{"name":"Consulting","rate":80}""")
            call("POST", "B/categories/expenses", """{"name":"Train tickets"}""")
            call("POST", "B/categories/trips", """{"name":"Site visit","rate":0.5}""")
        }
        openSavedItems()
        driver.waitForFrames("Site visit")
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Consulting", "Train tickets", "Site visit")))
        // Tags have their own tab, and the create button there makes a tag.
        driver.clickTextAfterFrames("Tags")
        driver.click(R.id.savedItemsCreateItemFab)
        driver.type(0, "Urgent")
        driver.menu(R.id.action_settings_save)
        assertEquals("Urgent", driver.waitUntil({ api.categories("tags") }) { it.size == 1 }.single().getString("name"))
        driver.waitForFrames("Urgent")
    }

    @Test
    @Config(qualifiers = "w480dp-h3000dp")
    fun aDefaultTaxIsSavedAndNewStatementsReceiveIt() {
        // A discount with rate 5 exists before sign-in, to check how a discount row shows its
        // rate.
        signedIn("taxes@example.com") { call("POST", "B/categories/discounts", """{"name":"Loyalty","rate":"5"}""") }
        driver.click(R.id.moreBusinessSettingsButton)
        driver.click(R.id.businessSettingsTaxesDiscountsShippingButton)
        driver.waitForScreen<TaxDiscountShippingActivity>()
        driver.click(R.id.taxDiscountShippingCreateItemFab)
        driver.type(0, "VAT")
        // The percent sign is typed and comes back stored as "20%".
        driver.type(1, "20%")
        // The editor's only visible Switch is the default flag, stored as default=true.
        driver.tap(driver.shown().filterIsInstance<Switch>().single())
        driver.menu(R.id.action_settings_save)
        val tax = driver.waitUntil({ api.categories("taxes") }) { it.size == 1 }.single()
        assertEquals("VAT", tax.getString("name"))
        assertEquals("20%", tax.getString("rate"))
        assertTrue(tax.getBoolean("default"))
        driver.waitForFrames("VAT")
        // Each row shows its own rate: the tax's percentage, the discount's amount.
        driver.waitForFrames("Rate: 20%")
        driver.clickTextAfterFrames("Discount")
        driver.waitForFrames("Rate: 5.00")

        // A new invoice starts with the default tax among its pricing rows.
        driver.back()
        driver.back()
        driver.click(R.id.mainMenuInvoices)
        driver.click(R.id.statementsCreateItemFab)
        driver.waitForScreen<StatementDetailActivity>()
        // Bracketed texts are how a statement's pricing rows show their values.
        driver.waitForFrames("[VAT]")
        assertTrue(driver.texts().toString(), driver.texts().contains("[20%]"))
    }

    @Test
    fun aSavedItemIsPickedTappedFoundOrMadeNew() {
        signedIn("pick@example.com") {
            call("POST", "B/categories/items", """{"name":"Widget","rate":12.5,"unit":"pc"}""")
            call("POST", "B/categories/items", """{"name":"Gadget","rate":7}""")
        }
        // The picker as a statement's line items open it (BaseLineItemListFragment.startSelectCategory).
        fun pick(how: () -> Unit): CategoryDto {
            // Each call starts a new picker for item categories; the picker must finish with
            // RESULT_OK and the chosen item in the extra read below.
            val picker = driver.start(SelectCategoryItemActivity.createIntent(driver.app, CategoryType.ITEM))
            driver.waitForFrames("Gadget")
            driver.waitUntil({ driver.texts() }) { it.contains("Choose an item") }
            how()
            // Waits until the picker finishes after the choice.
            driver.waitUntil({ picker.isFinishing }) { it }
            assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
            // !! fails the test when no item came back.
            return shadowOf(picker).resultIntent.getParcelableExtra("invoicely.extras.category.item")!!
        }
        assertEquals("Widget", pick { driver.clickTextAfterFrames("Widget") }.name)

        // Found through the picker's search: a partial query, then the matching row.
        val found = pick {
            driver.click(R.id.searchBar)
            driver.frames()
            driver.type(0, "Gad")
            driver.clickTextAfterFrames("Gadget")
        }
        assertEquals("Gadget", found.name)

        // Made new from the picker: after it is saved, the new item comes back through the picker,
        // which then finishes.
        val made = pick {
            driver.click(R.id.selectCategoryItemCreateItemFab)
            driver.waitForScreen<CategoryDetailActivity>()
            driver.type(0, "Gizmo")
            // Field 2 is the rate.
            driver.typeAndLeave(driver.fields()[2], "3")
            driver.menu(R.id.action_settings_save)
        }
        assertEquals("Gizmo", made.name)
        // The made item is stored too, giving three items.
        assertEquals(listOf("Gadget", "Gizmo", "Widget"), api.categories("items").map { it.getString("name") }.sorted())
    }

    @Test
    @Config(qualifiers = "w480dp-h3000dp")
    fun aSavedItemIsPickedIntoAnInvoiceFromItsAddLineButton() {
        signedIn("line@example.com") {
            // One client and one item with rate 100, both made before sign-in.
            call("POST", "B/connections", """{"company_name":"Globex"}""")
            call("POST", "B/categories/items", """{"name":"Consulting","rate":100,"description":"Advice"}""")
        }
        driver.click(R.id.mainMenuInvoices)
        driver.click(R.id.statementsCreateItemFab)
        driver.clickText("Choose a client")
        driver.clickTextAfterFrames("Globex")
        driver.clickText("Add line")
        // "Add line" offers kinds of line, and "Item" opens the picker.
        driver.clickTextAfterFrames("Item")
        driver.waitForScreen<SelectCategoryItemActivity>()
        driver.clickTextAfterFrames("Consulting")
        driver.waitForScreen<StatementDetailActivity>()
        // The row hands the item back: it becomes the invoice's line, with its rate as the total.
        driver.waitForFrames("[Consulting]")
        // The last text ending ".00" is the line total, equal to the item's rate of 100.
        assertEquals("100.00", driver.texts().last { it.endsWith(".00") })
        driver.menu(R.id.action_statement_save)
        // Saving posts the invoice; the list is polled until it holds one.
        val invoice = driver.waitUntil({ JSONObject(api.call("GET", "B/invoices")).getJSONArray("data") }) { it.length() == 1 }.getJSONObject(0)
        assertEquals(100.0, invoice.getDouble("amount"), 0.001)
    }

    @Test
    fun theCategoryEditorRefusesANamelessItemAndATaxRateThatIsNoNumber() {
        signedIn("checks@example.com")
        openSavedItems()
        driver.click(R.id.savedItemsCreateItemFab)
        // Field 2 is the rate; no name is given.
        driver.typeAndLeave(driver.fields()[2], "not a price")
        // An unreadable price is put back to zero as the field is left.
        assertEquals("0.00", driver.fields()[2].text.toString())
        driver.menu(R.id.action_settings_save)
        driver.waitForScreen<CategoryDetailActivity>()
        // The refusal comes from the app: the editor stays, the toast mentions the name, and
        // nothing is stored.
        driver.toast { it.contains("name", ignoreCase = true) }
        assertEquals(0, api.categories("items").size)
        // Two backs return to business settings, where the taxes button is.
        driver.back()
        driver.back()

        driver.click(R.id.businessSettingsTaxesDiscountsShippingButton)
        driver.click(R.id.taxDiscountShippingCreateItemFab)
        driver.type(0, "Levy")
        // A rate that is text; the save is refused field by field as shown in the toast.
        driver.type(1, "ten")
        driver.menu(R.id.action_settings_save)
        driver.waitForScreen<CategoryDetailActivity>()
        // The server's refusal is shown field by field.
        driver.toast { it.startsWith("Please check:\n• rate: the rate must be a number") }
        assertEquals(0, api.categories("taxes").size)
    }

    @Test
    fun theSavedItemsLimitOfTheFreePlanStopsANewItem() {
        signedIn("limit@example.com") {
            // Ten items, the limit the toast below gives for the Free plan.
            repeat(10) { call("POST", "B/categories/items", """{"name":"Item $it","rate":1}""") }
        }
        openSavedItems()
        // Waits until the list shows items before the create button is tried.
        driver.waitForFrames("Item 4")
        driver.click(R.id.savedItemsCreateItemFab)
        // At the limit the create button leaves the list screen open and only shows the toast.
        driver.waitForScreen<SavedItemsActivity>()
        driver.toast { it == "You can have up to 10 saved items on the Free plan" }
    }

    @Test
    fun filesAreUploadedListedOpenedAndDeleted() {
        // The plan is raised during setup, before sign-in.
        signedIn("files@example.com") { server.setPlan("files@example.com", LocalServer.PLAN_PRO) }
        driver.click(R.id.moreManageFilesButton)
        driver.waitForScreen<ManageFilesActivity>()
        driver.waitUntil({ driver.texts() }) { it.contains("Files") }
        // A file in the app's cache dir supplies the content to upload.
        val file = File(driver.app.cacheDir, "terms.txt").apply { writeText("Pay within 30 days") }
        // tapOutside gives back the Intent the tap started, here a content picker.
        val picker = driver.tapOutside(driver.screen.findViewById(R.id.fileListCreateItemFab))
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        // Robolectric delivers the file's Uri as the picker's result, and the screen then shows
        // the file.
        shadowOf(driver.screen).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        driver.waitForFrames("terms.txt")
        // single() requires that exactly one file is stored.
        val stored = api.files().single()
        assertEquals("terms.txt", stored.getString("name"))

        // The row's link button opens the file's address (the binding calls it logoImage).
        val opened = driver.tapOutside(driver.root().findViewById<RecyclerView>(R.id.fileListRecyclerView).getChildAt(0).findViewById(R.id.fileItemCopyUrlButton))
        // The opened address is the server's url for the file, and reading it returns the file's
        // exact text.
        assertEquals(stored.getString("url"), opened.dataString)
        assertEquals("Pay within 30 days", URL(opened.dataString).readText())

        // The edit action turns on selection; the file row is picked and then deleted.
        driver.menu(R.id.action_saved_item_edit)
        driver.clickTextAfterFrames("terms.txt")
        driver.menu(R.id.action_saved_item_delete)
        driver.waitUntil({ api.files() }) { it.isEmpty() }
    }

}

/** The server as another device sees it: an account with one business, over HTTP. */
private class SavedApi(val server: LocalServer, email: String) {
    /**
     * Null during the constructor's first call, so sign-up goes without an Authorization header.
     */
    private var token: String? = null
    /**
     * Business id as text for "B/" paths; empty until the constructor's second call returns.
     */
    private var business = ""

    init {
        token = JSONObject(call("POST", "v1/users", """{"email":"$email","password":"password1"}""")).getString("token")
        business = JSONObject(call("POST", "v1/businesses", """{"name":"Acme Ltd","primary_entity":true}""")).get("id").toString()
    }

    /** Calls a route; "B/" stands for the business's own routes. */
    fun call(method: String, path: String, json: String? = null): String {
        // Only a leading "B/" is replaced with "v1/businesses/<id>/"; other paths pass through
        // unchanged.
        val connection = URL(server.baseUrl() + path.replace(Regex("^B/"), "v1/businesses/$business/")).openConnection() as HttpURLConnection
        connection.requestMethod = method
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (json != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(json.toByteArray()) }
        }
        // Any status of 400 or more throws with the method, path and error body, so a refused
        // setup post stops the test where it happened.
        if (connection.responseCode >= 400) throw AssertionError("$method $path: " + connection.errorStream.use { it.readBytes().decodeToString() })
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }

    fun files(): List<JSONObject> {
        // Lists the business's files, unwrapped from the response's data array into a plain list.
        val data: JSONArray = JSONObject(call("GET", "B/files")).getJSONArray("data")
        return (0 until data.length()).map { data.getJSONObject(it) }
    }

    fun categories(kind: String): List<JSONObject> {
        // kind picks the category route, e.g. "items", "taxes" or "tags".
        val data: JSONArray = JSONObject(call("GET", "B/categories/$kind")).getJSONArray("data")
        return (0 until data.length()).map { data.getJSONObject(it) }
    }
}
