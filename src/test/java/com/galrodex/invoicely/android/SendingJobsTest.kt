/*
 * UI tests that drive the signed-in app through sending invoices, reminders and receipts by
 * e-mail, downloading a PDF, reading the activity log, and adding, editing and deleting payments
 * and comments. Each test first seeds an account, a client and one invoice over HTTP with `seed`,
 * which also signs in. It then works the screens through `driver` and checks the result twice: on
 * screen, and in the local server's outbox or its HTTP answers. `markOutbox` must run before each
 * test so that `outbox` counts only that test's mails.
 */
package com.galrodex.invoicely.android

import android.app.DownloadManager
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galrodex.invoicely.android.ui.activity_payments_comments.ActivityPaymentsCommentsActivity
import com.galrodex.invoicely.android.ui.statements.detail.StatementDetailActivity
import com.google.android.material.chip.ChipGroup
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Shadows.shadowOf
import localserver.LocalServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config

/** Sending, PDF, activity, comments, payments and receipts, from the program's start. */
@Config(qualifiers = "w480dp-h3000dp")
class SendingJobsTest : AppTest() {

    /** The server's outbox is shared by the class's tests: each test reads the mails sent since it began. */
    private var mailsBefore = 0

    /**
     * Runs before every test. It snapshots the outbox size, which is the offset `outbox` later
     * drops.
     */
    @Before
    fun markOutbox() { mailsBefore = server.sentEmails().size }

    /**
     * For example, with 3 mails left by earlier tests, `drop(3)` keeps only the mails this test
     * sent, so index 0 is its first mail.
     */
    private fun outbox() = server.sentEmails().drop(mailsBefore)

    /** An account with one client (with or without e-mail) and one invoice of 100.00, made over HTTP. */
    private fun seed(email: String, clientEmail: String? = "billing@globex.example", plan: Long? = null): Pair<String, Long> {
        // The pair is the session token and the business id. The HTTP calls below use them on the
        // test's own behalf, outside the app.
        val (token, biz) = driver.account(email, "password1", "Acme Ltd")
        // Builds an optional JSON member spliced after the company name. A null address gives an
        // empty string, so the client is made without any e-mail.
        val mail = clientEmail?.let { ""","email":"$it"""" } ?: ""
        // The new client's hash links the invoice to it.
        val client = JSONObject(driver.post("v1/businesses/$biz/connections", token, """{"company_name":"Globex"$mail}""")).getString("hash")
        // Two items at 50 each total 100.00. As the account's first invoice it is the one the
        // screens find as INV-0001.
        driver.post("v1/businesses/$biz/invoices", token, """{"connection_hash":"$client","date":"2026-12-01",
            "items":[{"type":"item","description":"Consulting","quantity":2,"unit_price":50}]}""")
        // The plan is set before sign-in so that the app reads it when it loads the user.
        plan?.let { server.setPlan(email, it) }
        // Signing in last makes the app load the data seeded above.
        driver.signIn(email, "password1")
        return token to biz
    }

    /** The invoice's actions sheet, from the invoices tab. */
    private fun invoiceActions() {
        driver.click(R.id.mainMenuInvoices)
        driver.waitFor("INV-0001")
        driver.clickText("INV-0001")
        driver.click(R.id.statementDetailMoreButton)
    }

    @Test
    fun sendsAnInvoiceByEmail() {
        seed("send@example.com", plan = LocalServer.PLAN_BASIC)
        invoiceActions()
        driver.clickText("Send invoice")
        driver.waitFor("Invoice INV-0001 from Acme Ltd")
        // Ticking this box is what gives the mail an attachment; index 3 of a sent mail holds the
        // attachment's name.
        driver.clickText("Attach a PDF copy to the e-mail")
        driver.menu(R.id.action_statement_email_send)
        driver.toast { it == "E-mail sent" }
        val mails = outbox()
        assertEquals(1, mails.size)
        // Index 0 of a sent mail is its recipient, compared together with the attachment name in
        // one pair.
        assertEquals("billing@globex.example" to "INV-0001.pdf", mails[0][0] to mails[0][3])
        // Back on the invoice, it shows as sent: its sheet offers to resend it, no more to send it or mark it sent.
        driver.waitForScreen<StatementDetailActivity>()
        driver.click(R.id.statementDetailMoreButton)
        driver.waitForFrames("Resend invoice")
        // The assertion message is the list of screen texts, so a failure shows what the sheet
        // offered instead.
        assertTrue(driver.texts().toString(), driver.texts().none { it == "Send invoice" || it == "Mark as sent" })
    }

    @Test
    fun anEmailWithoutRecipientsIsRefused() {
        // This client has no e-mail, so the To field starts empty. The second client, made next,
        // is the only one with an address to pick.
        val (token, biz) = seed("norecipient@example.com", clientEmail = null)
        driver.post("v1/businesses/$biz/connections", token, """{"company_name":"Initech","email":"ap@initech.example"}""")
        invoiceActions()
        driver.clickText("Send invoice")
        driver.menu(R.id.action_statement_email_send)
        // The refusal must send nothing.
        driver.toast { it == "Add at least one recipient" }
        assertTrue(outbox().isEmpty())
        // The icon at the end of the To field picks a client by its e-mail.
        val to = driver.screen.findViewById<View>(R.id.emailTo)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A DOWN then an UP at the field's right edge (x = width − 1, y = 1) form a tap on the
            // end icon, not on the text.
            to.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, to.width - 1f, 1f, 0))
        }
        driver.follow()
        driver.waitFor("Initech")
        driver.clickText("Initech")
        driver.waitFor("Invoice INV-0001")
        driver.menu(R.id.action_statement_email_send)
        // Polls until the only recipient sent to is the picked client's address.
        driver.waitUntil({ outbox().map { it[0] } }) { it == listOf("ap@initech.example") }
    }

    @Test
    fun showsTheActivityLog() {
        seed("activity@example.com")
        invoiceActions()
        driver.clickText("Invoice activity")
        driver.waitForScreen<ActivityPaymentsCommentsActivity>()
        driver.waitFor("Invoice created")
    }

    @Test
    fun downloadsThePdf() {
        val (token, biz) = seed("pdf@example.com")
        driver.click(R.id.mainMenuInvoices)
        driver.waitFor("INV-0001")
        driver.clickText("INV-0001")
        driver.click(R.id.statementDetailDownloadPdfButton)
        // The download manager was handed the statement's PDF on the server, with the session's token.
        val manager = driver.app.getSystemService(DownloadManager::class.java)
        // Polls the shadowed download manager until it holds exactly one request.
        driver.waitUntil({ shadowOf(manager).requestCount }) { it == 1 }
        val request = shadowOf(manager).getRequest(0)
        // The invoice's hash is read over HTTP to build the URL the request must point at.
        val hash = JSONObject(driver.get("v1/businesses/$biz/invoices", token)).getJSONArray("data").getJSONObject(0).getString("hash")
        assertEquals(server.baseUrl() + "v1/businesses/$biz/invoices/$hash/pdf", shadowOf(request).uri.toString())
        // The header the app set on the download is reused below. If the app's token were wrong,
        // the fetch would fail.
        val auth = shadowOf(request).requestHeaders.first { it.first == "Authorization" }.second
        // Fetches the same URL directly and decodes the bytes as text, so the PDF marker and the
        // invoice number can be checked.
        val pdf = (URL(shadowOf(request).uri.toString()).openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", auth)
            inputStream.use { it.readBytes().decodeToString() }
        }
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("INV-0001"))

        // The finished download goes to a PDF viewer as a content URI (a file URI throws on a device).
        shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
        driver.app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, shadowOf(request).id))
        // Tries up to 100 times, letting the app settle between tries, and keeps the first started
        // activity. `!!` fails the test if none starts.
        val viewer = (1..100).firstNotNullOfOrNull { driver.settle(100); shadowOf(driver.app).nextStartedActivity }!!
        assertEquals(Intent.ACTION_VIEW to "application/pdf", viewer.action to viewer.type)
        assertEquals("content", viewer.data!!.scheme)
    }


    @Test
    fun recordsAPaymentThatSettlesTheInvoice() {
        val (token, biz) = seed("payment@example.com")
        invoiceActions()
        driver.clickText("Manage payments")
        driver.click(R.id.activityPaymentsCommentsCreateItemFab)
        // The amount is taken when its field loses the focus.
        val (amount, details) = driver.fields()
        driver.type(amount, "100.00")
        driver.type(details, "Bank transfer")
        driver.menu(R.id.action_settings_save)
        driver.toast { it == "Payment created" }
        val invoice = JSONObject(driver.get("v1/businesses/$biz/invoices", token)).getJSONArray("data").getJSONObject(0)
        // The payment of 100.00 equals the invoice's 2 × 50 total, so the server marks the invoice
        // paid.
        assertEquals("paid", invoice.getString("status"))
    }

    @Test
    fun postsACommentOnThePaidPlan() {
        val (token, biz) = seed("comment@example.com", plan = LocalServer.PLAN_PRO)
        invoiceActions()
        driver.clickText("Post comment")
        driver.click(R.id.activityPaymentsCommentsCreateItemFab)
        driver.type(driver.fields().first(), "Paid by wire next week")
        driver.menu(R.id.action_settings_save)
        driver.toast { it == "Comment created" }
        driver.waitFor("Paid by wire next week")
        val invoice = JSONObject(driver.get("v1/businesses/$biz/invoices", token)).getJSONArray("data").getJSONObject(0)
        // Comments are read per invoice, by the hash of the first invoice in the list.
        val comments = JSONObject(driver.get("v1/businesses/$biz/invoices/${invoice.getString("hash")}/comments", token)).getJSONArray("data")
        assertEquals("Paid by wire next week", comments.getJSONObject(0).getString("text"))
    }

    /** A payment of [amount] on the account's invoice, made over HTTP; gives the invoice's hash. */
    private fun pay(token: String, biz: Long, amount: String): String {
        val hash = JSONObject(driver.get("v1/businesses/$biz/invoices", token)).getJSONArray("data").getJSONObject(0).getString("hash")
        driver.post("v1/businesses/$biz/invoices/$hash/payments", token, """{"date":"2026-12-02","amount":$amount,"type":"cash","details":"Paid in cash"}""")
        return hash
    }

    @Test
    fun emailsAPaymentReceipt() {
        val (token, biz) = seed("receipt@example.com", plan = LocalServer.PLAN_BASIC)
        // 40 of the 100.00 total leaves the invoice part paid; the receipt below is for this
        // payment.
        pay(token, biz, "40")
        invoiceActions()
        driver.clickText("Manage payments")
        driver.waitFor("Paid in cash")
        driver.click(R.id.receiptButtonSend)
        // The receipt's template, with the client's chip among the recipients.
        driver.waitFor("Receipt {number} from {business}")
        // Exactly one chip, the client's, is prefilled.
        assertEquals(listOf("Globex"), driver.texts(driver.screen.findViewById<ChipGroup>(R.id.emailChipGroupTo)))
        driver.menu(R.id.action_statement_email_send)
        driver.toast { it == "E-mail sent" }
        val mails = outbox()
        assertEquals(1, mails.size)
        // Index 1 of a sent mail is its subject, with the receipt number filled in.
        assertEquals("billing@globex.example" to "Receipt RCT-0001 from Acme Ltd", mails[0][0] to mails[0][1])
    }

    /** The account's invoice, already sent to the client over HTTP; the outbox then holds that one mail. */
    private fun sent(token: String, biz: Long) {
        val hash = JSONObject(driver.get("v1/businesses/$biz/invoices", token)).getJSONArray("data").getJSONObject(0).getString("hash")
        driver.post("v1/businesses/$biz/invoices/$hash/email", token,
            """{"to":[{"email":"billing@globex.example"}],"subject":"Invoice","content":"Here it is"}""")
    }

    @Test
    fun resendsASentInvoice() {
        val (token, biz) = seed("resend@example.com")
        sent(token, biz)
        invoiceActions()
        driver.clickText("Resend invoice")
        driver.waitFor("Invoice INV-0001 from Acme Ltd")
        driver.menu(R.id.action_statement_email_send)
        driver.toast { it == "E-mail sent" }
        val mails = outbox()
        // The mail from `sent` comes first, so the resend is at index 1.
        assertEquals(2, mails.size)
        assertEquals("billing@globex.example" to "Invoice INV-0001 from Acme Ltd", mails[1][0] to mails[1][1])
    }

    @Test
    fun sendsAPaymentReminder() {
        val (token, biz) = seed("reminder@example.com", plan = LocalServer.PLAN_PRO)
        sent(token, biz)
        invoiceActions()
        driver.clickText("Send reminder")
        // The reminder's template, with the client's chip among the recipients.
        driver.waitFor("Reminder: invoice INV-0001 is due")
        val to = driver.screen.findViewById<ChipGroup>(R.id.emailChipGroupTo)
        assertEquals(listOf("Globex"), driver.texts(to))
        driver.menu(R.id.action_statement_email_send)
        driver.toast { it == "E-mail sent" }
        val mails = outbox()
        assertEquals(2, mails.size)
        assertEquals("billing@globex.example" to "Reminder: invoice INV-0001 is due", mails[1][0] to mails[1][1])
    }

    @Test
    fun editsAndDeletesAComment() {
        val (token, biz) = seed("comments@example.com", plan = LocalServer.PLAN_PRO)
        val hash = JSONObject(driver.get("v1/businesses/$biz/invoices", token)).getJSONArray("data").getJSONObject(0).getString("hash")
        // The comment exists before the screen opens, so the list shows it at once.
        driver.post("v1/businesses/$biz/invoices/$hash/comments", token, """{"text":"Call on Monday"}""")
        invoiceActions()
        driver.clickText("Post comment")
        driver.waitFor("Call on Monday")
        driver.clickText("Call on Monday")
        driver.menu(R.id.action_saved_item_edit)
        driver.type(driver.fields().first(), "Call on Tuesday")
        driver.menu(R.id.action_settings_save)
        driver.waitFor("Call on Tuesday")
        val comments = "v1/businesses/$biz/invoices/$hash/comments"
        // Polls until the server's first comment holds the edited text, not just the screen.
        driver.waitUntil({ JSONObject(driver.get(comments, token)).getJSONArray("data").getJSONObject(0).getString("text") }) { it == "Call on Tuesday" }
        // Edit mode, pick the comment, delete.
        driver.menu(R.id.action_statement_comment_edit)
        driver.clickText("Call on Tuesday")
        driver.menu(R.id.action_statement_comment_delete)
        // Success needs both the server list to be empty and the text to be gone from the screen.
        driver.waitUntil({ JSONObject(driver.get(comments, token)).getJSONArray("data").length() }) { it == 0 }
        driver.waitUntil({ driver.texts() }) { texts -> texts.none { it.contains("Call on Tuesday") } }
    }

    @Test
    fun editsAndDeletesAPayment() {
        val (token, biz) = seed("delpayment@example.com")
        val hash = pay(token, biz, "40")
        invoiceActions()
        driver.clickText("Manage payments")
        driver.waitFor("Paid in cash")
        // The tag is made over HTTP before the payment is opened, so the tag picker lists it.
        driver.post("v1/businesses/$biz/categories/tags", token, """{"name":"Wire"}""")
        // A tap opens the payment with its details; its type, a saved tag and a link are changed too.
        driver.clickText("Paid in cash")
        driver.waitFor("Paid in cash")
        driver.menu(R.id.action_saved_item_edit)
        // Index 1 is the details field.
        driver.type(1, "Paid by card")
        driver.click(R.id.statementPaymentDetailTypeValue)
        driver.waitFor("Bank transfer")
        driver.clickText("Bank transfer")
        driver.click(R.id.selectorApplyButton)
        driver.click(R.id.paymentDetailButtonAddTag)
        driver.waitFor("Wire")
        driver.clickText("Wire")
        driver.click(R.id.paymentDetailButtonAddLink)
        driver.type(0, "Slip")
        driver.type(1, "https://bank.example/slip")
        driver.clickText("OK")
        driver.menu(R.id.action_settings_save)
        driver.waitFor("Paid by card")
        val payments = "v1/businesses/$biz/invoices/$hash/payments"
        // `waitUntil` hands back the polled value that met the condition, here the edited payment.
        val payment = driver.waitUntil({ JSONObject(driver.get(payments, token)).getJSONArray("data").getJSONObject(0) }) { it.getString("details").startsWith("Paid by card") }
        // The link goes out inside the details, in markdown.
        assertEquals("Paid by card[Slip](https://bank.example/slip) | bank_transfer | Wire",
            listOf(payment.getString("details"), payment.getString("type"), payment.getJSONArray("tags").getString(0)).joinToString(" | "))
        // A long press enters edit mode; a tap then picks the payment.
        driver.tap(driver.root().findViewById<RecyclerView>(R.id.statementPaymentRecyclerView).getChildAt(0), long = true)
        driver.settle()
        // In the list, the row shows the full details text, link markdown included.
        driver.clickText("Paid by card[Slip](https://bank.example/slip)")
        // Payments use the same delete action as comments.
        driver.menu(R.id.action_statement_comment_delete)
        driver.waitUntil({ JSONObject(driver.get(payments, token)).getJSONArray("data").length() }) { it == 0 }
        driver.waitUntil({ driver.texts() }) { texts -> texts.none { it.contains("Paid by card") } }
    }
}
