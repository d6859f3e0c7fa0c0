/*
 * Drives recurring invoice profiles through the UI: creating and editing one, moving it through
 * its statuses, duplicating it, filtering the list, and the editor's and plan's refusals. signedIn
 * creates the account and a client through the driver's HTTP helpers and raises the plan unless
 * Free is asked for. It then runs an optional before block while token and business are set, and
 * only then signs in, so any data the app must see at start goes in that block. Results are
 * checked on the screen through texts and toasts, and in the server's JSON read back through get
 * and profiles.
 */
package com.galrodex.invoicely.android

import com.google.android.material.bottomnavigation.BottomNavigationView
import localserver.LocalServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Recurring invoice and bill profiles, from the program's start against the local server. */
@org.robolectric.annotation.Config(qualifiers = "w400dp-h3000dp")
class RecurringJobsTest : AppTest() {

    /**
     * Set by signedIn from the account the driver creates; every get and every before block
     * depends on it.
     */
    private lateinit var token: String
    /**
     * Business id used in every v1/businesses/<id> path; it stays 0 until signedIn runs.
     */
    private var business = 0L

    /** A new account with a client "Globex", on [plan], signed in: the main screen. */
    private fun signedIn(email: String, plan: Long = LocalServer.PLAN_PRO, before: () -> Unit = {}) {
        // account returns a pair: the token first, the business id second.
        driver.account(email, "password1", "Repeat Ltd").let { token = it.first; business = it.second }
        // Every test's account gets this client, and its email is the address that auto-sent
        // invoices are checked against.
        driver.post("v1/businesses/$business/connections", token, """{"company_name":"Globex","email":"g@example.com"}""")
        // Free needs no call, so only other plans are set; Pro is the default.
        if (plan != LocalServer.PLAN_FREE) server.setPlan(email, plan)
        // Runs after token and business are known, so its posts can use them, and before sign-in,
        // so the app finds the data at start.
        before()
        driver.signIn(email, "password1")
    }

    /**
     * Paths are relative to the business, e.g. get("connections") or get("recurring/invoices").
     */
    private fun get(path: String): JSONObject = JSONObject(driver.get("v1/businesses/$business/$path", token))

    private fun profiles(kind: String): JSONArray = get("recurring/$kind").getJSONArray("data")

    /** Opens the recurring profiles of the invoices (or bills) tab. */
    private fun recurringList(bills: Boolean = false) {
        // Selecting the invoices tab by setting the bottom bar's item, then letting that take
        // effect before the recurring button is clicked.
        driver.screen.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView).selectedItemId = R.id.mainMenuInvoices
        driver.follow()
        // For bills, the "Bills" text is clicked before the same recurring button.
        if (bills) driver.clickText("Bills")
        driver.click(R.id.statementsRecurringButton)
    }

    /** The binding of the profile editor's row of this kind. */
    private inline fun <reified B : androidx.databinding.ViewDataBinding> rowBinding(): B {
        // Only laid-out children are searched, so the row must be visible; the tall screen set on
        // the class keeps the editor's rows laid out.
        val list = driver.screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.profileDetailList)
        // Each child's data binding, if any, is looked up; first() throws when no visible row has
        // a binding of type B.
        return (0 until list.childCount).mapNotNull { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(list.getChildAt(it)) }
            .filterIsInstance<B>().first()
    }

    /** On a new profile's editor: the client, a saved item as line, a name and a monthly schedule. */
    private fun fillNewProfile(name: String) {
        // The order follows the editor: the client first, then a line from the saved item, then
        // the name, then the frequency sheet.
        driver.clickText("Choose a client")
        driver.waitFor("Globex")
        driver.clickText("Globex")
        driver.clickText("Add line")
        driver.clickText("Item")
        driver.waitFor("Web hosting")
        driver.clickText("Web hosting")
        // fields()[0] is the profile name; it is typed and the field left, so the value is taken
        // before saving.
        driver.typeAndLeave(driver.fields()[0], name)
        driver.clickText("Frequency")
        driver.clickText("Monthly")
        // The apply button closes the frequency sheet with "Monthly" chosen.
        driver.click(R.id.frequencySelectorApplyButton)
    }

    private fun save() = driver.menu(R.id.action_settings_save)

    /**
     * A lambda for signedIn's before, so the item exists before sign-in and is offered under
     * "Item" in the editor.
     */
    private fun withSavedItem(): () -> Unit = {
        driver.post("v1/businesses/$business/categories/items", token, """{"name":"Web hosting","rate":25,"description":"Monthly plan"}""")
    }

    @Test
    fun createAndEditAProfile() {
        signedIn("create@example.com", before = withSavedItem())
        recurringList()
        driver.click(R.id.recurringProfilesCreateFab)
        fillNewProfile("Hosting plan")
        // Auto-send: each invoice the profile makes is sent to the client.
        rowBinding<app.ui.binding.RecurringProfileEditBinding>().sendTypeGroup.check(R.id.radioButtonTypeSend)
        // Its settings: automatic payment reminders.
        driver.menu(R.id.action_recurring_profile_settings)
        driver.clickText("Send automatic payment reminders")
        driver.back()
        save()
        driver.toast { it == "Recurring invoice created" }
        driver.waitForScreen<com.galrodex.invoicely.android.ui.recurring_profiles.RecurringProfileActivity>()
        // The list row shows the name, the client and the single line's total of 25.
        driver.waitUntil({ driver.texts() }) { it.containsAll(listOf("Hosting plan", "Globex", "$ 25.00")) }
        val created = profiles("invoices").getJSONObject(0)
        assertEquals("Hosting plan", created.getString("recurring_profile_name"))
        // "Monthly" is stored as frequency type MONTHS with a count of 1.
        assertEquals("MONTHS", created.getString("recurring_frequency_type"))
        assertEquals(1, created.getInt("recurring_frequency_count"))
        assertEquals("Web hosting", created.getJSONArray("items").getJSONObject(0).getString("description"))
        assertEquals(25.0, created.getDouble("amount"), 0.0)
        assertEquals("Globex", created.getJSONObject("connection").getString("company_name"))
        assertEquals("send", created.getString("recurring_send_type"))
        assertTrue(created.getBoolean("send_reminders"))
        // Entries are read as recipient at index 0 and subject at index 1; exactly one mail with a
        // subject starting "Invoice" went, to the client's address.
        assertEquals(listOf("g@example.com"), server.sentEmails().filter { it[1].startsWith("Invoice") }.map { it[0] })

        // Edit: the row opens the saved profile. Its schedule has started (today's invoice is made),
        // so its name is locked; a second line is stored on the same profile.
        driver.clickText("Hosting plan")
        driver.waitFor("Web hosting")
        // single() throws unless exactly one field carries that hint.
        assertFalse(driver.fields().single { it.hint == "Profile name" }.isEnabled)
        driver.clickText("Add line")
        driver.clickText("Item")
        // The item picker opens as its own screen, and choosing returns to the editor.
        driver.waitForScreen<com.galrodex.invoicely.android.ui.category.select.SelectCategoryItemActivity>()
        driver.waitFor("Web hosting")
        driver.clickText("Web hosting")
        save()
        driver.toast { it == "Recurring invoice updated" }
        val edited = profiles("invoices")
        // Still one profile: the save updated it rather than adding another.
        assertEquals(1, edited.length())
        // Two lines now: the original one and the one just added.
        assertEquals(2, edited.getJSONObject(0).getJSONArray("items").length())
        // The edit keeps the settings as chosen: reminders on, receipts off.
        assertTrue(edited.getJSONObject(0).getBoolean("send_reminders"))
        assertFalse(edited.getJSONObject(0).getBoolean("send_receipts"))
        // The edit keeps the schedule: the invoice of today is not made twice.
        assertEquals(1, edited.getJSONObject(0).getInt("sumdata_recurring_occurrences"))
    }

    /** A saved active monthly profile "Hosting plan" for Globex from 2026-11-01 (two invoices made), made before sign-in. */
    private fun withProfile(): () -> Unit = {
        val client = JSONObject(get("connections").getJSONArray("data").getJSONObject(0).toString()).getString("hash")
        driver.post("v1/businesses/$business/recurring/invoices", token, """{"connection_hash":"$client","recurring_profile_name":"Hosting plan",
            "recurring_start_date":"2026-11-01","recurring_frequency_type":"MONTHS","recurring_frequency_count":1,"status":"active",
            "title":"Invoice","pricing_items":[],"items":[{"type":"item","description":"Web hosting","quantity":1,"unit_price":25}]}""")
    }

    /**
     * Status of the first listed profile, the one withProfile made.
     */
    private fun status() = profiles("invoices").getJSONObject(0).getString("status")

    /** Picks an action of the saved profile's actions sheet. */
    private fun action(text: String) {
        // The more button opens the actions sheet, and the text then picks the entry.
        driver.click(R.id.recurringProfileDetailMoreButton)
        driver.clickText(text)
    }

    @Test
    fun pauseStartCancelAndTrashAProfile() {
        signedIn("status@example.com", before = withProfile())
        recurringList()
        driver.waitFor("Hosting plan")
        driver.clickText("Hosting plan")
        driver.waitFor("Web hosting")
        action("Pause profile")
        driver.toast { it == "Recurring invoice paused" }
        // Pause is checked straight after its toast; the later changes are polled, since no toast
        // is awaited for them.
        assertEquals("paused", status())
        action("Start profile")
        driver.waitUntil({ status() }) { it == "active" }
        action("Cancel")
        driver.waitUntil({ status() }) { it == "cancelled" }
        // "Delete" leaves the profile stored but with status trashed, and the screen ends on the
        // profile list.
        action("Delete")
        driver.waitUntil({ status() }) { it == "trashed" }
        driver.waitForScreen<com.galrodex.invoicely.android.ui.recurring_profiles.RecurringProfileActivity>()
    }

    @Test
    fun duplicateAProfileAndViewItsInvoices() {
        signedIn("duplicate@example.com", before = withProfile())
        recurringList()
        driver.waitFor("Hosting plan")
        driver.clickText("Hosting plan")
        driver.waitFor("Web hosting")
        action("Duplicate profile")
        // The copy opens in the editor with the original's client, line and schedule; the
        // bracketed texts are how those rows show their values.
        driver.waitUntil({ driver.texts() }) { it.containsAll(listOf("[Hosting plan]", "Globex", "[Web hosting]", "Monthly")) }
        driver.typeAndLeave(driver.fields()[0], "Hosting plan copy")
        save()
        driver.toast { it == "Recurring invoice created" }
        val saved = profiles("invoices")
        // The server lists the original first, then the copy.
        assertEquals(listOf("Hosting plan", "Hosting plan copy"), (0 until saved.length()).map { saved.getJSONObject(it).getString("recurring_profile_name") })
        assertEquals("Web hosting", saved.getJSONObject(1).getJSONArray("items").getJSONObject(0).getString("description"))

        // Back on the original: its statements, the invoices of 1 November and 1 December.
        // (The statement rows' binding, ItemStatementBinding, binds nothing yet: the list's own
        // view model is read.)
        action("View invoices")
        driver.waitForScreen<com.galrodex.invoicely.android.ui.statements.StatementActivity>()
        // The screen's StatementListFragment is read directly; single() requires exactly one.
        val list = (driver.screen as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<app.di.provider.statement.StatementListFragment>().single()
        // At least two rows: the two invoices the original has made.
        driver.waitUntil({ list.viewModel.items.size }) { it >= 2 }
        val original = saved.getJSONObject(0).getString("hash")
        val invoices = get("invoices").getJSONArray("data")
        // Only invoices whose recurring_profile_hash is the original's count; invoices from any
        // other profile are left out.
        val made = (0 until invoices.length()).map { invoices.getJSONObject(it) }.filter { it.optString("recurring_profile_hash") == original }
        assertEquals(listOf("2026-11-01", "2026-12-01"), made.map { it.getString("date") })
        // (StatementItem's fields are internal to the app: its text names them.)
        assertEquals(made.map { "hash=" + it.getString("hash") }.toSet(), list.viewModel.items.map { Regex("hash=\\w+").find(it.toString())!!.value }.toSet())
    }

    @Test
    fun theFilterSheetFiltersTheList() {
        signedIn("filter@example.com", before = withProfile())
        recurringList()
        driver.waitFor("Hosting plan")
        // The chip's text shows the status filter and the sort; clicking it opens the filter
        // sheet.
        driver.clickText("All, Created (Descending)")
        driver.clickText("Archived")
        driver.click(R.id.statementsFilterApplyButton)
        driver.waitFor("Archived, Created (Descending)")
        // The only profile is active, so the Archived filter hides it.
        assertTrue("Hosting plan" !in driver.texts())
        driver.clickText("Archived, Created (Descending)")
        driver.clickText("All")
        driver.click(R.id.statementsFilterApplyButton)
        // Back on All, the profile shows again.
        driver.waitFor("Hosting plan")
    }

    // ---- the profile editor's rules ----

    @Test
    fun theEditorNeedsALineAndAClientBeforeSaving() {
        signedIn("rules@example.com", before = withSavedItem())
        recurringList()
        driver.click(R.id.recurringProfilesCreateFab)
        // Only a name is given, with no line and no client.
        driver.typeAndLeave(driver.fields()[0], "Hosting plan")
        save()
        // The first save is refused for the missing line; the message is the app's own string
        // resource.
        driver.toast { it == driver.app.getString(R.string.empty_line_items_array) }
        driver.clickText("Add line")
        driver.clickText("Item")
        driver.waitFor("Web hosting")
        driver.clickText("Web hosting")
        save()
        // With a line added, the next save is refused for the missing client.
        driver.toast { it == driver.app.getString(R.string.error_connection_hash_is_blank) }
        // Neither refused save reached the server.
        assertEquals(0, profiles("invoices").length())
        driver.waitForScreen<com.galrodex.invoicely.android.ui.recurring_profiles.detail.RecurringProfileDetailActivity>()
    }

    @Test
    fun theFreePlanLocksRecurringProfiles() {
        // Free is passed as the plan, so signedIn leaves the plan unchanged.
        signedIn("free@example.com", LocalServer.PLAN_FREE, before = withSavedItem())
        recurringList()
        // The list still opens on the Free plan and states the restriction.
        driver.waitUntil({ driver.texts() }) { it.contains("Recurring invoices is not included in your Free plan") }
        driver.click(R.id.recurringProfilesCreateFab)
        fillNewProfile("Hosting plan")
        save()
        // The server refuses it (its error has no message: an empty toast); the editor stays open and nothing is stored.
        driver.toast { it.isEmpty() }
        driver.waitForScreen<com.galrodex.invoicely.android.ui.recurring_profiles.detail.RecurringProfileDetailActivity>()
        assertEquals(0, profiles("invoices").length())
    }
}
