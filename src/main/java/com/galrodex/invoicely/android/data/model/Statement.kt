package com.galrodex.invoicely.android.data.model

import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * Open model of a statement; localId is backed by id and remoteHash returns hash. Payment and
 * sending flags are non-null here, unlike RecurringProfile.
 */
open class Statement(

    var id: Long = 0,

    val hash: String,

    val recurringProfileHash: String?,

    val title: String,

    val summary: String?,

    val status: StatementStatus,

    val number: String,

    val referenceNumber: String?,

    val notes: String?,

    val currency: String?,

    val language: String?,

    val date: LocalDate,

    val dueDate: LocalDate,

    val createdAt: ZonedDateTime,

    val archived: Boolean,

    val sent: Boolean,

    val amount: Double,

    val dueAmount: Double,

    val sumDataPaymentsCompleted: Double,

    val sumDataPaymentsPending: Double,

    val paymentOptions: List<String>?,

    val connectionHash: String,

    val remoteBusinessId: Long,

    val subtotal: Double,

    val totalTax: Double,

    val totalDiscount: Double,

    val totalShipping: Double,

    val email: StatementEmail?,

    val items: List<LineItem>,

    val pricingItems: List<PricingItem>,

    val allowPartialPayments: Boolean,

    val sendReceipts: Boolean,

    val sendReminders: Boolean,

    val sendAttachPdf: Boolean
) : InvoicelyIdentifiable {
    /**
     * Writing localId overwrites id, so both stay the same value.
     */
    override var localId: Long
        get() = id
        set(value) {
            id = value
        }
    /**
     * Exposes hash unchanged as the remote identity.
     */
    override val remoteHash: String
        get() = hash
}
