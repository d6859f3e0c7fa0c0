/*
 * Carries one statement's data (number, dates, status, money totals and payment sums, line and
 * pricing items, and delivery flags) and exposes its id and hash through the InvoicelyIdentifiable
 * properties.
 */
package com.galrodex.invoicely.android.data.model

import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * All properties are open; id is the only mutable one and defaults to 0, and the four flags at the
 * end are non-null Booleans, unlike the nullable ones in RecurringProfile.
 */
open class Statement(

    open var id: Long = 0,

    open val hash: String,

    open val recurringProfileHash: String?,

    open val title: String,

    open val summary: String?,

    open val status: StatementStatus,

    open val number: String,

    open val referenceNumber: String?,

    open val notes: String?,

    open val currency: String?,

    open val language: String?,

    open val date: LocalDate,

    open val dueDate: LocalDate,

    open val createdAt: ZonedDateTime,

    open val archived: Boolean,

    open val sent: Boolean,

    open val amount: Double,

    open val dueAmount: Double,

    open val sumDataPaymentsCompleted: Double,

    open val sumDataPaymentsPending: Double,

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

    open val allowPartialPayments: Boolean,

    open val sendReceipts: Boolean,

    open val sendReminders: Boolean,

    open val sendAttachPdf: Boolean
) : InvoicelyIdentifiable {
    /**
     * Reads and writes id, so setting localId after construction updates id.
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
