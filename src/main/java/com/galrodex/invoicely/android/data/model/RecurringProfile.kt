/*
 * Carries one recurring profile's data (identity, status, money totals, line and pricing items,
 * and the schedule fields) and exposes its id and hash through the InvoicelyIdentifiable
 * properties.
 */
package com.galrodex.invoicely.android.data.model

import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * Every property is open, so a subclass may override any of them; id is the only mutable one and
 * defaults to 0, and the four payment and notification flags at the end are nullable, unlike the
 * non-null ones in Statement.
 */
open class RecurringProfile(

    open var id: Long = 0,

    open val hash: String,

    open val title: String,

    open val summary: String?,

    open val status: RecurringProfileStatus,

    open val referenceNumber: String?,

    open val notes: String?,

    open val currency: String?,

    open val language: String?,

    open val createdAt: ZonedDateTime,

    open val archived: Boolean,

    open val amount: Double,

    open val paymentOptions: List<String>?,

    open val connectionHash: String,

    open val remoteBusinessId: Long,

    open val subtotal: Double,

    open val totalTax: Double,

    open val totalDiscount: Double,

    open val totalShipping: Double,

    open val email: StatementEmail?,

    open val items: List<LineItem>,

    open val pricingItems: List<PricingItem>,

    open val recurringSendType: RecurringSendType?,

    open val recurringProfileName: String,

    open val recurringStatementNumberPrefix: String?,

    open val recurringStartDate: LocalDate,

    open val recurringFrequencyCount: Int,

    open val recurringFrequencyType: FrequencyType,

    open val recurringOccurrences: Int,

    open val recurringDueAfter: Int,

    open val sumDataRecurringOccurrences: Int,

    open val allowPartialPayments: Boolean?,

    open val sendReceipts: Boolean?,

    open val sendReminders: Boolean?,

    open val sendAttachPdf: Boolean?

) : InvoicelyIdentifiable {
    /**
     * Reads and writes id directly, so assigning localId after construction changes id.
     */
    override var localId: Long
        get() = id
        set(value) {
            id = value
        }
    /**
     * Returns the hash property.
     */
    override val remoteHash: String
        get() = hash
}
