/*
 * Drives the home tab, the app-bar search and the trash through the UI against the local server,
 * with each test first building its data over HTTP. signedIn makes a fresh HomeApi, whose
 * constructor creates the account and its business, then runs the test's setup block with that API
 * as receiver, and then signs in through the app. The api field is set there, so it must run
 * before any later api call. The tests then check the screen's texts and, for changes to stored
 * data, poll the server through the same API until its answer matches.
 */
package com.galrodex.invoicely.android

import android.app.Activity
import com.galrodex.invoicely.android.ui.clients.detail.ClientDetailActivity
import com.galrodex.invoicely.android.ui.main.MainActivity
import com.galrodex.invoicely.android.ui.search.SearchActivity
import com.galrodex.invoicely.android.ui.statements.detail.StatementDetailActivity
import com.galrodex.invoicely.android.ui.trash.TrashActivity
import localserver.LocalServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * The home tab (totals for the chosen period, recent activity, the add-new sheet), the
 * search from the app bar and the trash, driven from the program's start against the local server.
 */
class HomeJobsTest : AppTest() {

    /**
     * Set only by signedIn; since it is lateinit, reading it before a test has signed in throws.
     */
    private lateinit var api: HomeApi

    /** An account made over HTTP (the test keeps its token), then signed in through the app. */
    private fun signedIn(email: String, setup: HomeApi.() -> Unit = {}): Activity {
        // The constructor has already made the user and business, so setup blocks run against a
        // ready account.
        api = HomeApi(server, email)
        api.setup()
        // The password must match the one HomeApi's constructor registers, or sign-in fails.
        return driver.signIn(email, "password1")
    }

    /**
     * Recomputed on every read as an ISO yyyy-MM-dd string in UTC, the same form every date sent
     * to the server takes.
     */
    private val today: String get() = LocalDate.now(ZoneOffset.UTC).toString()

    @Test
    fun homeTotalsFollowTheChosenPeriod() {
        // Worked numbers: 100 invoiced today and 300 on the year's first day, with 40 paid on
        // today's invoice. The month view shows 100 invoiced, 40 received and 60 due. The year
        // view shows 400, 40 and 360.
        signedIn("totals@example.com") {
            val client = client("Globex")
            val recent = invoice(client, today, "100")
            // Dated the first day of the current year, so it counts toward the yearly totals.
            invoice(client, LocalDate.now(ZoneOffset.UTC).withDayOfYear(1).toString(), "300")
            // The payment goes to the invoice whose hash invoice() returned as recent, leaving 100
            // - 40 = 60 due on it.
            call("POST", "B/invoices/$recent/payments", """{"date":"$today","amount":40,"type":"cash"}""")
        }
        // Amounts show as "$ 100.00"; they are compared without spaces.
        waitForAmounts("$100.00", "$40.00", "$60.00")
        // The month view is the one shown before the toggle is touched.
        assertTrue(driver.texts().contains("This month"))

        // The toggle opens a period choice, and "This year" is then picked from it.
        driver.click(R.id.homeSummaryToggleButton)
        driver.clickTextAfterFrames("This year")
        waitForAmounts("$400.00", "$40.00", "$360.00")
        assertTrue(driver.texts().contains("This year"))
    }

    /** Waits until the summary shows invoiced, received and due, each after its label. */
    private fun waitForAmounts(invoiced: String, received: String, due: String) {
        // Labels and amounts alternate in display order, e.g. "Invoiced", "$100.00", "Received",
        // "$40.00", "Due", "$60.00".
        val amounts = listOf("Invoiced", invoiced, "Received", received, "Due", due)
        // Up to 60 tries, with the texts read afresh on each one.
        repeat(60) {
            val shown = driver.texts().map { it.replace(" ", "") }
            // windowed yields every run of six consecutive texts; `in` compares lists element by
            // element, so the six must appear together and in this order.
            if (amounts in shown.windowed(amounts.size)) return
            driver.frames()
            driver.follow()
        }
        // Reached only after 60 misses; the message lists what was shown so a mismatch can be
        // read.
        throw AssertionError("$amounts not shown: ${driver.texts()}")
    }

    @Test
    fun recentActivityListsStatementsAndOpensThem() {
        signedIn("recent@example.com") {
            val client = client("Initech")
            invoice(client, today, "75")
            call("POST", "B/estimates", statement(client, today, "20"))
        }
        // Each kind has only one entry here, so the first item under data is the one just made.
        val number = JSONObject(api.call("GET", "B/invoices")).getJSONArray("data").getJSONObject(0).getString("number")
        val estimate = JSONObject(api.call("GET", "B/estimates")).getJSONArray("data").getJSONObject(0).getString("number")
        // Newest first: the estimate, then the invoice below it.
        driver.waitForFrames(estimate)
        // Scrolling to position 1 brings the invoice row, second after the estimate, into view
        // before it is clicked by its number.
        driver.root().findViewById<RecyclerView>(R.id.homeRecentActivity).scrollToPosition(1)
        driver.clickTextAfterFrames(number)
        driver.waitForScreen<StatementDetailActivity>()
        driver.waitForFrames(number)
    }

    @Test
    fun addNewSheetOpensEachEntryBehindItsLock() {
        // Nothing is created first; the toast below expects this new account to be on the Free
        // plan.
        signedIn("addnew@example.com")
        driver.click(R.id.homeAddNewItemFab)
        // Recurring invoices are not on the free plan: the sheet stays and says so.
        driver.clickTextAfterFrames("New recurring invoice")
        driver.toast { it == "Recurring invoices are not available on the Free plan" }
        // The refusal keeps the main screen, and the sheet stays open on it, which is why "New
        // client" is still shown.
        driver.waitForScreen<MainActivity>()
        assertTrue(driver.texts().contains("New client"))
        driver.clickTextAfterFrames("New client")
        driver.waitForScreen<ClientDetailActivity>()
        // Back returns to the main screen, where the sheet has to be opened again for the next
        // entry.
        driver.back()
        driver.click(R.id.homeAddNewItemFab)
        driver.clickTextAfterFrames("New invoice")
        driver.waitForScreen<StatementDetailActivity>()
    }

    @Test
    fun searchFromTheAppBarFindsAndOpensAResult() {
        signedIn("search@example.com") {
            client("Umbrella Corp")
            client("Wayne Enterprises")
        }
        driver.click(R.id.searchBar)
        driver.frames()
        driver.waitForScreen<SearchActivity>()
        // Field 0 is the search field; the partial query must match one client and leave out the
        // other.
        driver.type(0, "Umbrella")
        driver.waitForFrames("Umbrella Corp")
        assertFalse(driver.texts().contains("Wayne Enterprises"))
        driver.clickTextAfterFrames("Umbrella Corp")
        driver.waitForScreen<ClientDetailActivity>()
    }

    @Test
    fun aSearchWithNoMatchSaysNothingWasFound() {
        signedIn("nomatch@example.com") { client("Stark Industries") }
        driver.click(R.id.searchBar)
        driver.frames()
        driver.type(0, "Zzyzx")
        driver.waitForFrames("Nothing found")
        assertFalse(driver.texts().contains("Stark Industries"))
    }

    @Test
    fun trashListsRestoresDeletesAndEmpties() {
        // Hashes in creation order; the invoice at index i has price 10 + i, i.e. 10, 11 and 12.
        val hashes = mutableListOf<String>()
        signedIn("trash@example.com") {
            val client = client("Acme Corp")
            repeat(3) {
                val h = invoice(client, today, "${10 + it}")
                // Trashed over HTTP before sign-in, so all three are already in the trash when the
                // app opens it.
                call("PUT", "B/invoices/$h/status", """{"status":"trashed"}""")
                hashes += h
            }
        }
        // The trash rows show invoice numbers, so each hash is turned into its number through the
        // server.
        val numbers = hashes.map { JSONObject(api.call("GET", "B/invoices/$it")).getString("number") }
        driver.click(R.id.moreTrashButton)
        driver.waitForScreen<TrashActivity>()
        driver.frames()
        // Waiting for the last-made invoice's number before acting on the first.
        driver.waitForFrames(numbers[2])

        driver.clickTextAfterFrames(numbers[0])
        driver.menu(R.id.action_trash_recover)
        // Recovering puts the invoice back to draft on the server.
        driver.waitUntil({ api.status(hashes[0]) }) { it == "draft" }

        driver.clickTextAfterFrames(numbers[1])
        driver.menu(R.id.action_trash_delete)
        // "Delete" confirms the dialog that the delete action opens.
        driver.clickTextAfterFrames("Delete")
        // Once the invoice is gone, its GET comes back wrapped as {"error":...} with no status, so
        // status() gives null.
        driver.waitUntil({ api.status(hashes[1]) }) { it == null }

        // Emptying the trash removes the one still there; the recovered invoice, now a draft, must
        // stay untouched.
        driver.menu(R.id.action_trash_empty)
        driver.clickTextAfterFrames("Delete")
        driver.waitUntil({ api.status(hashes[2]) }) { it == null }
        assertEquals("draft", api.status(hashes[0]))
    }
}

/** The server as another device sees it: an account with one business, over HTTP. */
private class HomeApi(val server: LocalServer, email: String) {
    /**
     * Null while the constructor's first call runs, so the sign-up request goes without an
     * Authorization header.
     */
    private var token: String? = null
    /**
     * Business id as text, put into every "B/" path; empty until the constructor's second call
     * returns.
     */
    private var business = ""

    init {
        // Signs the user up; the token in its answer authorizes every later call.
        token = JSONObject(call("POST", "v1/users", """{"email":"$email","password":"password1"}""")).getString("token")
        // The id is read with get().toString(), so a number or a string both serve in paths.
        business = JSONObject(call("POST", "v1/businesses", """{"name":"Acme Ltd","primary_entity":true}""")).get("id").toString()
    }

    /** Calls a route; "B/" stands for the business's own routes. Null when not found. */
    fun call(method: String, path: String, json: String? = null): String {
        // Only a leading "B/" is replaced, e.g. "B/invoices/x" becomes
        // "v1/businesses/<id>/invoices/x"; other paths go through unchanged.
        val connection = URL(server.baseUrl() + path.replace(Regex("^B/"), "v1/businesses/$business/")).openConnection() as HttpURLConnection
        connection.requestMethod = method
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (json != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(json.toByteArray()) }
        }
        // Failures do not throw. The error body is wrapped under "error", e.g. a body {"m":1}
        // becomes {"error":{"m":1}}, so status() can read an answer for an invoice that is gone.
        if (connection.responseCode >= 400) return connection.errorStream.use { "{\"error\":${it.readBytes().decodeToString()}}" }
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }

    /**
     * Creates a client (a connection) and returns its hash, which statement() takes as
     * connection_hash.
     */
    fun client(name: String): String = JSONObject(call("POST", "B/connections", """{"company_name":"$name"}""")).getString("hash")

    /**
     * A single line of quantity 1 at the given price and no pricing rows, so the statement's total
     * equals the price.
     */
    fun statement(client: String, date: String, price: String) =
        """{"date":"$date","connection_hash":"$client","items":[{"type":"item","description":"Work","quantity":1,"unit_price":"$price"}],"pricing_items":[]}"""

    fun invoice(client: String, date: String, price: String): String =
        JSONObject(call("POST", "B/invoices", statement(client, date, price))).getString("hash")

    /** The invoice's status on the server, null once it is gone. */
    fun status(hash: String): String? = JSONObject(call("GET", "B/invoices/$hash")).optString("status").ifEmpty { null }
}
