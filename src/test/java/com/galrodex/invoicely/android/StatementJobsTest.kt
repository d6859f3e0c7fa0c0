/*
 * Tests the invoice, estimate and bill flows. Each test seeds an account over HTTP with one client
 * and one saved item, signs in, works the screens, then reads the server's JSON to confirm what
 * was stored. seed returns the token, business id and client hash that later reads and assertions
 * need. statement posts ready-made statements dated today in UTC, so list and detail tests start
 * with data, and newInvoice, openInvoice, action and filterBy chain the usual screen steps.
 * Saved-item picks skip the picker's rows by delivering a CategoryDto directly, and the Config
 * qualifier gives every test a 480 by 3000 dp screen.
 */
package com.galrodex.invoicely.android

import app.category.editor.CategoryDto
import com.galrodex.invoicely.android.ui.category.select.SelectCategoryItemActivity
import com.galrodex.invoicely.android.ui.statements.detail.StatementDetailActivity
import org.json.JSONObject
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import localserver.LocalServer

/** Invoices, estimates and bills, driven from the program's start against the local server. */
@Config(qualifiers = "w480dp-h3000dp")
class StatementJobsTest : AppTest() {

    /** The account's token and business id, made by the test's own calls, with one client and one saved item. */
    private class Seed(val token: String, val biz: Long, val client: String)

    /**
     * The client's hash from the server's reply is what later assertions compare with a
     * statement's connection hash; the saved item matches the CategoryDto that fillNew hands back,
     * rate 100.
     */
    private fun seed(email: String): Seed {
        val (token, biz) = driver.account(email, "password1", "Acme Ltd")
        val client = JSONObject(driver.post("v1/businesses/$biz/connections", token,
            """{"company_name":"Globex","email":"billing@globex.example"}""")).getString("hash")
        driver.post("v1/businesses/$biz/categories/items", token, """{"name":"Consulting","rate":100,"description":"Advice"}""")
        return Seed(token, biz, client)
    }

    /**
     * A single read with no wait, for checks made once the server already holds the data.
     */
    private fun invoices(s: Seed) = JSONObject(driver.get("v1/businesses/${s.biz}/invoices", s.token)).getJSONArray("data")

    /** The account's invoices once the server holds [count] of them. */
    private fun invoices(s: Seed, count: Int) = driver.waitUntil({ invoices(s) }) { it.length() == count }

    /** On the new statement's screen: picks the client and adds the saved item as a line. */
    private fun fillNew() {
        driver.clickText("Choose a client")
        driver.clickText("Globex")
        // The header shows the picked client (To, or From on a bill).
        driver.waitForFrames("billing@globex.example")
        assertTrue(driver.texts().contains("Globex"))
        // The line-type sheet offers Item, which opens the saved-items screen that pick then
        // answers.
        driver.clickText("Add line")
        driver.clickText("Item")
        pick(CategoryDto(name = "Consulting", description = "Advice", rate = "100"))
    }

    /**
     * The saved-items screen hands this item back as its own list would (its rows don't pick yet:
     * the saved items' job), through the screen's deliverItem.
     */
    private fun pick(item: CategoryDto) {
        // The cast fails unless the line-type choice left the saved-items screen current; follow
        // then lets the detail screen take the item.
        SelectCategoryItemActivity.deliverItem(driver.screen as SelectCategoryItemActivity, item)
        driver.follow()
    }

    @Test
    fun createAndEditAnInvoice() {
        val s = seed("create@example.com")
        newInvoice("create@example.com")
        fillNew()
        driver.menu(R.id.action_statement_save)
        // The saved item's rate of 100 becomes the invoice's amount of 100.0.
        val created = invoices(s, 1)
        assertEquals(s.client, created.getJSONObject(0).getJSONObject("connection").getString("hash"))
        assertEquals(100.0, created.getJSONObject(0).getDouble("amount"), 0.001)

        // Edit: open it from the list, rename it and save.
        driver.waitFor("INV-0001")
        driver.clickText("INV-0001")
        driver.menu(R.id.action_statement_edit)
        // The title field is found by its default text rather than by index, so extra fields do
        // not shift it.
        driver.type(driver.fields().first { it.text.toString() == "Invoice" }, "Website work")
        driver.menu(R.id.action_statement_save)
        driver.waitUntil({ invoices(s).getJSONObject(0).getString("title") }) { it == "Website work" }
    }

    @Test
    fun changesTheInvoiceSettings() {
        val s = seed("settings@example.com")
        newInvoice("settings@example.com")
        fillNew()
        driver.menu(R.id.action_statement_settings)
        driver.waitForScreen<com.galrodex.invoicely.android.ui.statements.detail.settings.StatementSettingsActivity>()
        // The first switch: send automatic payment reminders; the detail's Save keeps it.
        driver.tap(driver.shown().filterIsInstance<android.widget.CompoundButton>().first())
        // Back returns to the detail, whose own save sends the reminder switch along with the
        // invoice.
        driver.back()
        driver.menu(R.id.action_statement_save)
        assertTrue(invoices(s, 1).getJSONObject(0).getBoolean("send_reminders"))
    }

    /** A statement of this kind made over HTTP today, as another device would; its number. */
    private fun statement(s: Seed, kind: String, quantity: Int = 2, price: Int = 50, extra: String = ""): String =
        JSONObject(driver.post("v1/businesses/${s.biz}/$kind", s.token, """{$extra"connection_hash":"${s.client}","date":"${LocalDate.now(ZoneOffset.UTC)}",
            "items":[{"type":"item","description":"Consulting","quantity":$quantity,"unit_price":$price}]}""")).getString("number")

    /**
     * Element 0 of the list; the tests that call it have one statement of that kind.
     */
    private fun first(s: Seed, kind: String) = JSONObject(driver.get("v1/businesses/${s.biz}/$kind", s.token)).getJSONArray("data").getJSONObject(0)

    @Test
    fun listsBillsAndEstimatesFromMoreAndFiltersThem() {
        val s = seed("lists@example.com")
        // Both are made before sign-in, so the lists load them on opening.
        statement(s, "bills")
        statement(s, "estimates")
        driver.signIn("lists@example.com", "password1")
        driver.click(R.id.mainMenuMore)
        driver.click(R.id.moreBillsButton)
        driver.waitFor("BILL-0001")
        driver.back()
        driver.click(R.id.moreEstimatesButton)
        driver.waitFor("EST-0001")
        // The estimate made by statement() is not a draft, so under this filter it must drop from
        // the list.
        filterBy("Draft", shows = "Draft, Created (Descending)")
        driver.waitUntil({ driver.texts() }) { texts -> texts.none { it == "EST-0001" } }
    }

    @Test
    fun aNewBillPicksItsClientOnTheFromSide() {
        val s = seed("bill@example.com")
        driver.signIn("bill@example.com", "password1")
        driver.click(R.id.mainMenuMore)
        driver.click(R.id.moreBillsButton)
        // The create button on the bills list opens a new bill rather than an invoice.
        driver.click(R.id.statementsCreateItemFab)
        // On a bill the client is the sender: From asks for one, and To is the business.
        fillNew()
        driver.menu(R.id.action_statement_save)
        val bill = driver.waitUntil({ JSONObject(driver.get("v1/businesses/${s.biz}/bills", s.token)).getJSONArray("data") }) { it.length() == 1 }
        assertEquals(s.client, bill.getJSONObject(0).getJSONObject("connection").getString("hash"))
    }

    @Test
    fun marksAnInvoicePaidFromTheActionsSheet() {
        val s = seed("status@example.com")
        statement(s, "invoices")
        openInvoice("status@example.com")
        driver.click(R.id.statementDetailMoreButton)
        driver.clickText("Mark as paid")
        driver.waitUntil({ first(s, "invoices").getString("status") }) { it == "paid" }
    }

    @Test
    fun convertsAnEstimateToAnInvoice() {
        val s = seed("convert@example.com")
        server.setPlan("convert@example.com", LocalServer.PLAN_PRO)
        // Three units at the default price of 50, so the converted invoice must total 3 × 50 =
        // 150.
        statement(s, "estimates", quantity = 3)
        driver.signIn("convert@example.com", "password1")
        driver.click(R.id.mainMenuMore)
        driver.click(R.id.moreEstimatesButton)
        driver.waitFor("EST-0001")
        driver.clickText("EST-0001")
        driver.click(R.id.statementDetailMoreButton)
        driver.clickText("Convert to invoice")
        driver.menu(R.id.action_statement_save)
        val invoice = invoices(s, 1).getJSONObject(0)
        assertEquals(150.0, invoice.getDouble("amount"), 0.001)
        assertEquals(s.client, invoice.getJSONObject("connection").getString("hash"))
    }

    @Test
    fun duplicatesAnInvoice() {
        val s = seed("duplicate@example.com")
        statement(s, "invoices")
        openInvoice("duplicate@example.com")
        driver.click(R.id.statementDetailMoreButton)
        driver.clickText("Duplicate invoice")
        driver.menu(R.id.action_statement_save)
        val all = invoices(s, 2)
        // Both invoices are 2 × 50 = 100 from statement()'s defaults, so index 1 holds 100
        // whichever order the server lists them in.
        assertEquals(100.0, all.getJSONObject(1).getDouble("amount"), 0.001)
    }

    /** Opens the type sheet from the "add line" row and adds a saved-items pick of that kind. */
    private fun addLine(kind: String, item: CategoryDto) {
        driver.clickText("Add line")
        driver.clickText(kind)
        pick(item)
    }

    @Test
    fun addsExpenseMileageAndTimeLines() {
        val s = seed("kinds@example.com")
        newInvoice("kinds@example.com")
        driver.clickText("Choose a client")
        driver.clickText("Globex")
        // Lines are added in this order and read back from the server in the same order.
        addLine("Expense", CategoryDto(name = "Taxi", rate = "40"))
        addLine("Mileage", CategoryDto(name = "Site visit", rate = "0.5"))
        addLine("Time", CategoryDto(name = "Support", rate = "30"))
        driver.menu(R.id.action_statement_save)
        val items = invoices(s, 1).getJSONObject(0).getJSONArray("items")
        // Each line becomes a pair of its type and unit price, so one comparison checks kind, rate
        // and order together.
        val lines = (0 until items.length()).map { items.getJSONObject(it).let { i -> i.getString("type") to i.getDouble("unit_price") } }
        assertEquals(listOf("expense" to 40.0, "mileage" to 0.5, "time" to 30.0), lines)
        // The amount equals the sum of the three rates, 40 + 0.5 + 30 = 70.5.
        assertEquals(70.5, invoices(s).getJSONObject(0).getDouble("amount"), 0.001)
    }

    /** Signs in and starts a new invoice from the invoices tab. */
    @Test
    fun marksADraftInvoiceAsSent() {
        val s = seed("sent@example.com")
        // extra is placed right after the opening brace and must end in a comma: here the body
        // starts {"status":"draft","connection_hash":...
        statement(s, "invoices", extra = """"status":"draft",""")
        openInvoice("sent@example.com")
        action("Mark as sent")
        // Status and sent flag are joined into one string so a single wait covers both.
        driver.waitUntil({ first(s, "invoices").let { it.getString("status") + "/" + it.getBoolean("sent") } }) { it == "open/true" }
    }

    private fun newInvoice(email: String) {
        driver.signIn(email, "password1")
        driver.click(R.id.mainMenuInvoices)
        driver.click(R.id.statementsCreateItemFab)
    }

    /** Signs in and opens the account's first invoice from the invoices tab. */
    private fun openInvoice(email: String) {
        driver.signIn(email, "password1")
        driver.click(R.id.mainMenuInvoices)
        driver.waitFor("INV-0001")
        // Opens the detail of INV-0001, the account's first invoice, which these tests made with
        // statement().
        driver.clickText("INV-0001")
    }

    /** Picks an action from the statement's actions sheet. */
    private fun action(text: String) {
        driver.click(R.id.statementDetailMoreButton)
        driver.clickText(text)
    }

    @Test
    fun archivesCancelsReopensAndTrashesAnInvoice() {
        val s = seed("walk@example.com")
        statement(s, "invoices")
        openInvoice("walk@example.com")
        // Re-reads the invoice on each call, joining status and archived flag for the waits below.
        fun state() = first(s, "invoices").let { it.getString("status") + "/" + it.getBoolean("archived") }
        action("Archive")
        // Archiving keeps the status open and only sets the flag; unarchiving clears it again.
        driver.waitUntil({ state() }) { it == "open/true" }
        action("Unarchive")
        driver.waitUntil({ state() }) { it == "open/false" }
        action("Cancel")
        driver.waitUntil({ state() }) { it == "cancelled/false" }
        // Reopening makes it a draft again.
        action("Reopen")
        driver.waitUntil({ state() }) { it == "draft/false" }
        action("Delete")
        driver.waitUntil({ state() }) { it == "trashed/false" }
        // After Delete the detail screen closes, so the current screen must stop being the detail.
        driver.waitUntil({ driver.screen }) { it !is StatementDetailActivity }
    }

    @Test
    fun duplicatesAnInvoiceAsRecurring() {
        val s = seed("recurring@example.com")
        server.setPlan("recurring@example.com", LocalServer.PLAN_PRO)
        statement(s, "invoices")
        openInvoice("recurring@example.com")
        action("Duplicate as recurring")
        // Field 0 takes the profile's name and field 2 its frequency count.
        driver.type(0, "Monthly advice")
        driver.type(2, "30")
        // The recurring sheet saves through the settings screens' save id, not the statement's.
        driver.menu(R.id.action_settings_save)
        // Recurring profiles are a separate list on the server; exactly one must appear.
        val profile = driver.waitUntil({ JSONObject(driver.get("v1/businesses/${s.biz}/recurring/invoices", s.token)).getJSONArray("data") }) { it.length() == 1 }.getJSONObject(0)
        assertEquals("Monthly advice", profile.getString("recurring_profile_name"))
        assertEquals(30, profile.getInt("recurring_frequency_count"))
        assertEquals(s.client, profile.getJSONObject("connection").getString("hash"))
        assertEquals(100.0, profile.getDouble("amount"), 0.001)
    }

    /** Picks these options in the list's filter sheet, applies them and waits for the summary. */
    private fun filterBy(vararg options: String, shows: String) {
        driver.click(R.id.statementsFilterButton)
        options.forEach { driver.clickText(it) }
        driver.click(R.id.statementsFilterApplyButton)
        driver.waitFor(shows)
    }

    /**
     * Only texts inside the list's RecyclerView, filtered to invoice numbers, in their on-screen
     * order.
     */
    private fun invoiceRows() = driver.texts(driver.screen.findViewById(R.id.statementsRecyclerView)).filter { it.startsWith("INV-") }

    @Test
    fun sortsInvoicesByAmountInTheFilterSheet() {
        val s = seed("sort@example.com")
        statement(s, "invoices", quantity = 3)
        statement(s, "invoices", quantity = 1)
        driver.signIn("sort@example.com", "password1")
        driver.click(R.id.mainMenuInvoices)
        driver.waitFor("INV-0002")
        filterBy("Amount", "Descending", shows = "All, Amount (Descending)")
        // INV-0001 is 3 × 50 = 150 and INV-0002 is 1 × 50 = 50, so descending amount must put
        // INV-0001 first.
        driver.waitUntil({ invoiceRows() }) { it == listOf("INV-0001", "INV-0002") }
    }

    // ---- rules ----

    @Test
    fun theOverdueFilterLeavesOutDrafts() {
        val s = seed("overdue@example.com")
        statement(s, "invoices", extra = """"due_date":"2026-12-05",""")
        // Both invoices share one due date and differ only in status, so the filter's result
        // hinges on the draft alone.
        statement(s, "invoices", extra = """"due_date":"2026-12-05","status":"draft",""")
        driver.signIn("overdue@example.com", "password1")
        driver.click(R.id.mainMenuInvoices)
        driver.waitFor("INV-0002")
        filterBy("Overdue", shows = "Overdue, Created (Descending)")
        driver.waitUntil({ invoiceRows() }) { it == listOf("INV-0001") }
    }

    @Test
    fun aStatementWithoutClientOrLinesIsRefused() {
        val s = seed("refused@example.com")
        newInvoice("refused@example.com")
        driver.menu(R.id.action_statement_save)
        // With no client the editor refuses before anything is sent, naming the missing
        // connection.
        driver.toast { it == "The connection is missing" }
        driver.clickText("Choose a client")
        driver.clickText("Globex")
        driver.menu(R.id.action_statement_save)
        // Without lines the server refuses it (the statement editor checks only the parties).
        driver.toast { it.startsWith("Please check") }
        // Neither attempt stored an invoice.
        assertEquals(0, invoices(s).length())
    }

    @Test
    fun aNumberAlreadyUsedIsRefused() {
        val s = seed("number@example.com")
        statement(s, "invoices")
        newInvoice("number@example.com")
        fillNew()
        // The AUTO number control offers Custom, whose dialog takes the number in field 0 and is
        // confirmed with the dialog's positive button.
        driver.clickText("AUTO")
        driver.clickText("Custom")
        driver.type(0, "INV-0001")
        driver.click(android.R.id.button1)
        driver.menu(R.id.action_statement_save)
        driver.toast { it == "This number is already used" }
        // Only the invoice made by statement() is stored.
        assertEquals(1, invoices(s).length())
    }

    @Test
    fun theFreePlanAllowsThreeInvoicesAMonth() {
        val s = seed("limit@example.com")
        // Three invoices dated today fill the free plan's monthly count before sign-in.
        repeat(3) { statement(s, "invoices") }
        driver.signIn("limit@example.com", "password1")
        driver.click(R.id.mainMenuInvoices)
        driver.waitFor("INV-0003")
        driver.click(R.id.statementsCreateItemFab)
        // The create button does not open a new statement at the limit; the toast says why.
        assertTrue(driver.screen !is StatementDetailActivity)
        driver.toast { it == "You can create up to 3 invoices a month on the Free plan" }
    }

    @Test
    fun totalsOfLinesTaxDiscountAndShipping() {
        val s = seed("totals@example.com")
        driver.post("v1/businesses/${s.biz}/invoices", s.token, """{"connection_hash":"${s.client}","date":"${LocalDate.now(ZoneOffset.UTC)}",
            "items":[{"type":"item","description":"Consulting","quantity":2,"unit_price":50},
                     {"type":"time","description":"Support","quantity":1,"unit_price":30}],
            "pricing_items":[{"type":"discount","name":"Loyal","amount":"10%"},{"type":"tax","name":"VAT","amount":"20%"},
                             {"type":"shipping","name":"Post","amount":"5"}]}""")
        openInvoice("totals@example.com")
        driver.waitFor("Total (USD)")
        // 130.00 of lines, 10 % off (13.00), 20 % tax on the rest (23.40), 5.00 shipping: 145.40.
        val footer = driver.texts().dropWhile { it != "[30.00]" }
        for (amount in listOf("130.00", "13.00", "23.40", "5.00", "145.40")) {
            // contains rather than equals, so an amount inside a longer label still matches.
            assertTrue("$amount in $footer", footer.any { it.contains(amount) })
        }
        // The server's stored amount agrees with the footer's total.
        assertEquals(145.40, first(s, "invoices").getDouble("amount"), 0.001)
    }
}
