/*
 * Drives the client screens: browsing active and archived clients, creating and editing with
 * custom fields, currency and language, archiving and deleting, quick actions, contacts, dial and
 * mail buttons, picking a client for a tracker, and the plan's client limit. signedIn must run
 * first in each case. It creates the account, keeps its token and business id, seeds clients over
 * HTTP and then signs the app in. Checks go straight to the local server through call and to the
 * app's fragments, found by walking nested fragment managers. Data-binding objects give typed
 * access to form fields.
 */
package com.galrodex.invoicely.android

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.clients.list.ClientListFragment
import app.presentation.tracker.client.TrackerDetailFragment
import app.ui.binding.ClientDetailBinding3
import app.ui.binding.ImageInputBinding
import com.galrodex.invoicely.android.ui.clients.detail.ClientDetailActivity
import com.galrodex.invoicely.android.ui.clients.select.SelectClientActivity
import com.galrodex.invoicely.android.ui.main.MainActivity
import com.galrodex.invoicely.android.ui.recurring_profiles.detail.RecurringProfileDetailActivity
import com.galrodex.invoicely.android.ui.statements.StatementActivity
import com.galrodex.invoicely.android.ui.statements.detail.StatementDetailActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import localserver.LocalServer
import java.net.HttpURLConnection
import java.net.URL

/** Clients and their contacts, from the program's start against the local server. */
class ClientJobsTest : AppTest() {

    private lateinit var token: String
    /**
     * The account's business id, used in every connections path; it stays 0 until signedIn sets
     * it.
     */
    private var business = 0L

    /** A new account with one business (and these clients, made as another device would), signed in. */
    private fun signedIn(email: String, vararg clients: String, plan: Long = LocalServer.PLAN_FREE) {
        // driver.account yields the token and the business id as a pair.
        driver.account(email, "password1", "Acme Ltd").let { token = it.first; business = it.second }
        server.setPlan(email, plan)
        // Clients are posted before sign-in, so they exist on the server when the app first signs
        // in.
        clients.forEach { call("POST", "v1/businesses/$business/connections", it) }
        driver.signIn(email, "password1")
    }

    /** A call to the server with the account's token; the reply's body (an error's too). */
    private fun call(method: String, path: String, json: String? = null): String {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Content-Type", "application/json")
        // Before signedIn the token is unset, and the call goes without Authorization.
        if (::token.isInitialized) connection.setRequestProperty("Authorization", "Bearer $token")
        json?.let { connection.doOutput = true; connection.outputStream.use { out -> out.write(it.toByteArray()) } }
        // Error replies come back as their body rather than as an exception.
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return stream.use { it.readBytes().decodeToString() }
    }

    private fun serverClients(): List<JSONObject> = JSONObject(call("GET", "v1/businesses/$business/connections"))
        .getJSONArray("data").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    /** The server's client of this name, once the server has it. */
    private fun serverClient(company: String) = driver.waitUntil({ serverClients().singleOrNull { it.optString("company_name") == company } }) { it != null }!!

    private fun fragments(activity: FragmentActivity = driver.screen as FragmentActivity): List<Fragment> {
        // Adds each fragment and then, recursively, those of its child manager, so nested
        // fragments are found too.
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments)
    }

    /** The names a client list of the clients tab shows (active or archived). */
    private fun clientList(archived: Boolean): List<String> {
        // Two list fragments share the tab and differ by their archived argument; single fails if
        // the wanted one is missing.
        val list = fragments().filterIsInstance<ClientListFragment>()
            .single { it.requireArguments().getBoolean("invoicely.extras.clients.archived") == archived }
        // driver.frames runs before reading, so the rows reflect the latest data.
        driver.frames()
        return driver.texts(list.requireView())
    }

    private fun detailForm(): ClientDetailBinding3 =
        DataBindingUtil.getBinding<ViewDataBinding>(fragments().single { it is ui.clients.detail.ClientDetailFragment }.requireView()) as ClientDetailBinding3

    private fun clientsTab() = driver.click(R.id.mainMenuClients)

    @Test
    fun browseActiveAndArchivedClients() {
        signedIn("browse@example.com", """{"company_name":"Alpha Traders"}""", """{"company_name":"Beta Works","archived":true}""")
        clientsTab()
        driver.waitUntil({ clientList(archived = false) }) { "Alpha Traders" in it && "Beta Works" !in it }
        driver.waitUntil({ clientList(archived = true) }) { "Beta Works" in it }
    }

    /** Picks the currency with this code in the open currency sheet. */
    private fun pickCurrency(code: String) {
        val sheet = fragments().filterIsInstance<app.presentation.settings.provider.SelectorFragment>().single()
        // Finds the row by payload (the currency code) and scrolls to it, since a RecyclerView
        // lays out only rows in view and the click goes by visible text.
        val index = sheet.viewModel.itemList.indexOfFirst { it.payload == code }
        sheet.requireView().findViewById<RecyclerView>(R.id.selectorRecyclerView).scrollToPosition(index)
        driver.frames()
        // The row is clicked by its headline text, and Apply confirms the choice.
        driver.clickText(sheet.viewModel.itemList[index].headLine)
        driver.click(R.id.selectorApplyButton)
    }

    /** Picks the language whose menu title holds this name in the open language menu. */
    private fun pickLanguage(name: String) {
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Matches by containment, so a title with more text around the name still matches.
        val item = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { name in it.title }
        // The shadow's click listener is called directly with the item instead of tapping a view.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
        driver.settle()
    }

    /** Opens the more-actions sheet of the client on the screen and picks one of its actions. */
    private fun moreAction(label: String) {
        driver.click(R.id.clientDetailMoreButton)
        driver.frames()
        // When the label is not shown, the sheet is scrolled to position 8 to bring the lower
        // actions into view.
        if (label !in driver.texts()) driver.root().findViewById<RecyclerView>(R.id.moreActionRecyclerView).scrollToPosition(8)
        driver.frames()
        driver.clickText(label)
    }

    /** Does the screen's starting intent carry this value among its extras? */
    private fun carries(value: String) = driver.screens.last().second.extras!!.let { e -> e.keySet().any { e.get(it)?.toString()?.contains(value) == true } }

    @Test
    fun createAndEditClientWithCustomFieldsCurrencyAndLanguage() {
        signedIn("create@example.com")
        clientsTab()
        driver.click(R.id.clientsCreateClientFab)
        driver.waitForScreen<ClientDetailActivity>()
        val form = detailForm()
        driver.type(form.companyNameInput, "Gamma Studio")
        driver.type(form.firstNameInput, "Grace")
        driver.type(form.clientEmailInput, "grace@gamma.example")
        driver.click(R.id.clientDetailAddCustomField)
        driver.frames()
        // The new custom field is the list's first child, and its binding exposes the name and
        // value inputs.
        val field = DataBindingUtil.getBinding<ImageInputBinding>(form.root.findViewById<RecyclerView>(R.id.clientDetailCustomFieldsList).getChildAt(0))!!
        driver.type(field.firstInput, "VAT no")
        driver.type(field.secondInput, "GB123")
        driver.click(R.id.clientDetailCurrencyContainer)
        pickCurrency("EUR")
        driver.click(R.id.clientDetailLanguageContainer)
        pickLanguage("German (Germany)")
        // Waits for the language row to show the chosen language before saving.
        driver.waitForFrames("🇩🇪 DE")
        driver.menu(R.id.action_settings_save)
        val saved = serverClient("Gamma Studio")
        assertEquals("EUR", saved.getString("currency"))
        // The server stores the language as a lower-case locale tag.
        assertEquals("de-de", saved.getString("language"))
        assertEquals("grace@gamma.example", saved.getString("email"))
        val custom = saved.getJSONArray("custom_fields").getJSONObject(0)
        assertEquals("VAT no" to "GB123", custom.getString("name") to custom.getString("value"))
        driver.waitUntil({ clientList(archived = false) }) { "Gamma Studio" in it }

        // A saved client opens for reading; Edit makes its fields typable.
        driver.clickText("Gamma Studio")
        driver.waitForFrames("🇩🇪 DE")
        driver.menu(R.id.action_saved_item_edit)
        // The binding is fetched again after Edit instead of reusing form.
        driver.type(detailForm().companyNameInput, "Gamma Studios")
        driver.menu(R.id.action_settings_save)
        // The rename must keep the fields it did not touch, such as the first name.
        assertEquals("Grace", serverClient("Gamma Studios").getString("first_name"))
    }

    @Test
    fun archiveUnarchiveAndDeleteClient() {
        signedIn("archive@example.com", """{"company_name":"Delta Co"}""")
        clientsTab()
        driver.clickTextAfterFrames("Delta Co")
        moreAction("Archive")
        // Each state change is confirmed on the server before the next action.
        driver.waitUntil({ serverClient("Delta Co").getBoolean("archived") }) { it }
        moreAction("Unarchive")
        driver.waitUntil({ serverClient("Delta Co").getBoolean("archived") }) { !it }
        moreAction("Delete")
        driver.waitUntil({ serverClients() }) { clients -> clients.none { it.optString("company_name") == "Delta Co" } }
        // After the delete the app is back on the main screen, and both lists must then drop the
        // client.
        driver.waitUntil({ driver.screen }) { it is MainActivity }
        driver.waitUntil({ clientList(archived = false) }) { "Delta Co" !in it }
        driver.waitUntil({ clientList(archived = true) }) { "Delta Co" !in it }
    }

    @Test
    fun quickActionsOpenTheirScreensForTheClient() {
        signedIn("quick@example.com", """{"company_name":"Echo Ltd"}""")
        // The hash identifies the client in paths and must appear in the intent each quick action
        // starts.
        val hash = serverClient("Echo Ltd").getString("hash")
        clientsTab()
        driver.clickTextAfterFrames("Echo Ltd")
        for ((label, screen) in listOf(
            "New estimate" to StatementDetailActivity::class.java,
            "Recurring invoice" to RecurringProfileDetailActivity::class.java,
            "Recurring bill" to RecurringProfileDetailActivity::class.java,
            "View invoices" to StatementActivity::class.java,
            "View bills" to StatementActivity::class.java,
            "View estimates" to StatementActivity::class.java,
        )) {
            moreAction(label)
            driver.waitUntil({ driver.screen.javaClass }) { it == screen }
            // label is the failure message, so a failure names the action whose intent lacked the
            // client.
            assertTrue(label, carries(hash))
            // Goes back however many screens the action opened, so the next action starts from the
            // client.
            while (driver.screen !is ClientDetailActivity) driver.back()
        }
    }

    @Test
    fun contactsListAddEditAndDeleteSelected() {
        signedIn("contacts@example.com", """{"company_name":"Foxtrot Inc"}""")
        val hash = serverClient("Foxtrot Inc").getString("hash")
        // A contact added over HTTP gives the contacts list its starting row.
        call("POST", "v1/businesses/$business/connections/$hash/contacts", """{"first_name":"Fiona","last_name":"Fox","email_address":"fiona@fox.example"}""")
        clientsTab()
        driver.clickTextAfterFrames("Foxtrot Inc")
        moreAction("Manage contacts")
        driver.waitForFrames("Fiona")

        driver.menu(R.id.action_contact_item_add)
        val contact = DataBindingUtil.getBinding<app.ui.binding.ContactDetailBinding>(fragments().single { it is app.contact.detail.ContactDetailFragment }.requireView())!!
        driver.type(contact.firstNameInput, "Gus")
        driver.type(contact.lastNameInput, "Gold")
        driver.menu(R.id.action_settings_save)
        driver.waitForFrames("Gus")

        // Rows show more than the first name, so the row is found by containment.
        driver.clickText(driver.texts().first { "Fiona" in it })
        driver.menu(R.id.action_saved_item_edit)
        val edit = DataBindingUtil.getBinding<app.ui.binding.ContactDetailBinding>(fragments().single { it is app.contact.detail.ContactDetailFragment }.requireView())!!
        driver.type(edit.lastNameInput, "Foxley")
        driver.menu(R.id.action_settings_save)
        val contacts = "v1/businesses/$business/connections/$hash/contacts"
        // The edit is confirmed on the server before going back.
        driver.waitUntil({ call("GET", contacts) }) { "Foxley" in it }
        driver.back()
        driver.frames()

        // The list's edit mode lets rows be selected, and the delete action then acts on the
        // selection.
        driver.menu(R.id.action_contact_item_edit)
        driver.frames()
        driver.clickText(driver.texts().first { "Gus" in it })
        driver.menu(R.id.action_contact_item_delete)
        driver.waitUntil({ call("GET", contacts) }) { "Foxley" in it && "Gus" !in it }
        // frames runs inside the poll, so each check sees the list redrawn after the deletion.
        driver.waitUntil({ driver.frames(); driver.texts() }) { texts -> texts.none { "Gus" in it } }
    }

    @Test
    fun theSavedFormDialsAndMailsTheClient() {
        signedIn("dial@example.com", """{"company_name":"Quayside","phone_number":"01632 960001","email":"ap@quayside.test"}""")
        clientsTab()
        driver.clickTextAfterFrames("Quayside")
        driver.waitForFrames("Phone")
        // tapOutside returns the intent the button starts; the number and the address are checked
        // as the scheme-specific part of its data URI.
        val dial = driver.tapOutside(driver.screen.findViewById(R.id.clientDetailPhoneButton))
        assertEquals(Intent.ACTION_DIAL to "01632 960001", dial.action to dial.data!!.schemeSpecificPart)
        val mail = driver.tapOutside(driver.screen.findViewById(R.id.clientDetailMailButton))
        assertEquals(Intent.ACTION_SENDTO to "ap@quayside.test", mail.action to mail.data!!.schemeSpecificPart)
        // Saved with neither, the client's buttons show disabled.
        driver.menu(R.id.action_saved_item_edit)
        // Clearing both fields and saving must leave both buttons shown but disabled.
        driver.type(detailForm().clientPhoneInput, "")
        driver.type(detailForm().clientEmailInput, "")
        driver.menu(R.id.action_settings_save)
        val buttons = listOf(R.id.clientDetailPhoneButton, R.id.clientDetailMailButton).map { driver.screen.findViewById<android.view.View>(it) }
        // Polls (shown, enabled) pairs, expecting shown and not enabled for both buttons.
        driver.waitUntil({ buttons.map { it.isShown to it.isEnabled } }) { it == listOf(true to false, true to false) }
    }

    @Test
    fun aClientPickedForATrackerGoesBackToIt() {
        // Unlike the other cases, this account is on the Pro plan.
        signedIn("pick@example.com", """{"company_name":"Hotel Co"}""", """{"company_name":"India Co"}""", plan = LocalServer.PLAN_PRO)
        driver.click(R.id.mainMenuTracking)
        driver.click(R.id.trackingCreateItemFab)
        // The tracker fragment is kept before leaving, so its editor can be read after the picker
        // returns.
        val tracker = fragments().filterIsInstance<TrackerDetailFragment>().single()
        driver.click(R.id.trackerDetailSelectClient)
        driver.waitForScreen<SelectClientActivity>()
        driver.waitUntil({ driver.texts() }) { it.contains("Choose a client") }
        driver.frames()
        driver.clickText("India Co")
        driver.waitForScreen<com.galrodex.invoicely.android.ui.trackers.detail.TrackerDetailActivity>()
        // The picked client must be on the editor's dirty copy by name.
        assertEquals("India Co", tracker.viewModel.editor.dirty.client?.name)
    }

    @Test
    fun aClientWithoutANameIsRefused() {
        signedIn("refuse@example.com")
        clientsTab()
        driver.click(R.id.clientsCreateClientFab)
        driver.type(detailForm().clientEmailInput, "nobody@example.com")
        driver.menu(R.id.action_settings_save)
        // The server's validation errors come one per line after a heading; compared as a set,
        // their order does not matter.
        driver.toast { it.lines().toSet() == setOf("Please check:", "• company_name: is required", "• first_name: is required") }
        driver.waitForScreen<ClientDetailActivity>()
        // A refused save leaves the form open and no client on the server.
        assertTrue(serverClients().isEmpty())
    }

    @Test
    fun theFreePlanKeepsToItsClientLimit() {
        // Three clients is the Free limit, so a fourth is refused before the form opens and the
        // app stays on the main screen.
        signedIn("limit@example.com", """{"company_name":"One"}""", """{"company_name":"Two"}""", """{"company_name":"Three"}""")
        clientsTab()
        driver.click(R.id.clientsCreateClientFab)
        driver.waitForScreen<MainActivity>()
        driver.toast { it == "You can have up to 3 clients on the Free plan" }
    }

    @Test
    fun unarchivingPastTheClientLimitIsRefusedByTheServer() {
        // Three active clients plus one archived: unarchiving would make four, one past the limit
        // of 3.
        signedIn("unarchive@example.com", """{"company_name":"One"}""", """{"company_name":"Two"}""", """{"company_name":"Three"}""",
            """{"company_name":"Kilo","archived":true}""")
        clientsTab()
        driver.clickTextAfterFrames("Kilo")
        moreAction("Unarchive")
        // The refusal comes from the server, and the client stays archived.
        driver.toast { it == "You have reached the limit of your plan" }
        assertTrue(serverClient("Kilo").getBoolean("archived"))
    }
}
