/*
 * Round-trips a Client and an Invoice through an ObjectBox store built from the generated
 * MyObjectBox model under Robolectric, then reads them back by id and by a property query. It
 * checks that the ids put assigns come back on the read entities, and that nested lists, the enum
 * status and the date values survive being stored.
 */
package com.galrodex.invoicely.android.data.model

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class ObjectBoxStoreTest {

    @Test
    fun storesAndReadsEntitiesThroughMyObjectBox() {
        // Robolectric's application gives the builder the Android context it needs.
        val store = MyObjectBox.builder().androidContext(RuntimeEnvironment.getApplication()).build()
        val clients = store.boxFor(Client::class.java)
        val invoices = store.boxFor(Invoice::class.java)

        val client = Client(hash = "c1", firstName = "Ada", lastName = "King", customFields = listOf(CustomField("vat", "42")))
        val clientId = clients.put(client)
        val line = LineItem(LineItemType.values().first(), "Design", 2.0, "h", 50.0, LocalDate.of(2026, 1, 5), listOf("web"), listOf(), listOf())
        val invoice = Invoice(
            hash = "i1", recurringProfileHash = null, title = "Invoice", summary = null, status = StatementStatus.PAID,
            number = "INV-1", referenceNumber = null, notes = "thanks", currency = "EUR", language = "en",
            date = LocalDate.of(2026, 1, 5), dueDate = LocalDate.of(2026, 2, 4),
            createdAt = ZonedDateTime.of(2026, 1, 5, 10, 0, 0, 0, ZoneOffset.UTC), archived = false, sent = true,
            amount = 100.0, dueAmount = 0.0, sumDataPaymentsCompleted = 100.0, sumDataPaymentsPending = 0.0,
            paymentOptions = listOf("cash"), connectionHash = "c1", remoteBusinessId = 7, subtotal = 100.0,
            totalTax = 0.0, totalDiscount = 0.0, totalShipping = 0.0, email = null, items = listOf(line),
            pricingItems = listOf(), allowPartialPayments = true, sendReceipts = false, sendReminders = true,
            sendAttachPdf = false,
        )
        val invoiceId = invoices.put(invoice)

        // Client has copy, so it is a data class and this compares every constructor field,
        // customFields included, once the id that put returned is set on the original.
        assertEquals(client.copy(id = clientId), clients.get(clientId))
        val stored = invoices.get(invoiceId)
        // The invoice's id is held in localId, which put fills in with the same value it returns.
        assertEquals(invoiceId, stored.localId)
        assertEquals(listOf(line), stored.items)
        assertEquals(StatementStatus.PAID, stored.status)
        // Compared as instants, so the check holds as long as the moment matches, even if the zone
        // read back is not UTC.
        assertEquals(invoice.createdAt.toInstant(), stored.createdAt.toInstant())
        assertEquals(invoice.dueDate, stored.dueDate)
        assertEquals(listOf("cash"), stored.paymentOptions)
        // Exactly one stored invoice has hash i1, so a query through the generated Invoice_
        // properties finds the row just put.
        assertEquals(1, invoices.query().equal(Invoice_.hash, "i1").build().count())
    }
}
