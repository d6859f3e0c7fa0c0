package com.galrodex.invoicely.android.data.model

import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * Open model of a recurring profile; localId and id are one value, and remoteHash always returns
 * hash. Unlike Statement, the payment and sending flags are nullable here.
 */
open class RecurringProfile(

    var id: Long = 0,

    val hash: String,

    val title: String,

    val summary: String?,

    val status: RecurringProfileStatus,

    val referenceNumber: String?,

    val notes: String?,

    val currency: String?,

    val language: String?,

    val createdAt: ZonedDateTime,

    val archived: Boolean,

    val amount: Double,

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

    val recurringSendType: RecurringSendType?,

    val recurringProfileName: String,

    val recurringStatementNumberPrefix: String?,

    val recurringStartDate: LocalDate,

    val recurringFrequencyCount: Int,

    val recurringFrequencyType: FrequencyType,

    val recurringOccurrences: Int,

    val recurringDueAfter: Int,

    val sumDataRecurringOccurrences: Int,

    val allowPartialPayments: Boolean?,

    val sendReceipts: Boolean?,

    val sendReminders: Boolean?,

    val sendAttachPdf: Boolean?

) : InvoicelyIdentifiable {
    /**
     * Backed by id, so setting localId after a local insert also changes id; both always read the
     * same value.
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
