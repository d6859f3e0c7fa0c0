/*
 * Holds one recurring invoice profile as an immutable data class whose constructor takes every
 * field and passes it, unchanged and by position, to the RecurringProfile constructor. Each
 * parameter overrides a superclass member, so a new or reordered parameter has to be matched in
 * both the overriding list and the super-call, or values land in the wrong slots. Only id is
 * mutable; the rest is fixed at construction, and changes go through the generated copy, which
 * runs the superclass constructor again.
 */
package com.galrodex.invoicely.android.data.model

import io.objectbox.annotation.Entity
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

@Entity
data class RecurringInvoiceProfile(

    @Transient override var id: Long = 0,

    @Transient override val hash: String,

    @Transient override val title: String,

    @Transient override val summary: String?,

    @Transient override val status: RecurringProfileStatus,

    @Transient override val referenceNumber: String?,

    @Transient override val notes: String?,

    @Transient override val currency: String?,

    @Transient override val language: String?,

    @Transient override val createdAt:  ZonedDateTime,

    @Transient override val archived: Boolean,

    @Transient override val amount: Double,

    @Transient override val paymentOptions: List<String>?,

    //region Connection
    @Transient override val connectionHash: String,
    @Transient override val remoteBusinessId: Long,
    //endregion

    //region Breakdown
    @Transient override val subtotal: Double,
    @Transient override val totalTax: Double,
    @Transient override val totalDiscount: Double,
    @Transient override val totalShipping: Double,
    //endregion

    //region Relations
    @Transient override val email: StatementEmail?,

    @Transient override val items: List<LineItem>,

    @Transient override val pricingItems: List<PricingItem>,
    //endregion

    @Transient override val recurringSendType: RecurringSendType?,

    @Transient override val recurringProfileName: String,

    @Transient override val recurringStatementNumberPrefix: String?,

    @Transient override val recurringStartDate: LocalDate,
    /**
     * the number of time units between occurrences
     */
    @Transient override val recurringFrequencyCount: Int,
    /**
     * time unit of the recurrence
     */
    @Transient override val recurringFrequencyType: FrequencyType,

    @Transient override val recurringOccurrences: Int,

    @Transient  override val recurringDueAfter: Int,

    @Transient override val sumDataRecurringOccurrences: Int,

    @Transient override val allowPartialPayments: Boolean?,

    @Transient override val sendReceipts: Boolean?,

    @Transient override val sendReminders: Boolean?,

    @Transient override val sendAttachPdf: Boolean?
) : RecurringProfile(
    id,
    hash,
    title,
    summary,
    status,
    referenceNumber,
    notes,
    currency,
    language,
    createdAt,
    archived,
    amount,
    paymentOptions,
    connectionHash,
    remoteBusinessId,
    subtotal,
    totalTax,
    totalDiscount,
    totalShipping,
    email,
    items,
    pricingItems,
    recurringSendType,
    recurringProfileName,
    recurringStatementNumberPrefix,
    recurringStartDate,
    recurringFrequencyCount,
    recurringFrequencyType,
    recurringOccurrences,
    recurringDueAfter,
    sumDataRecurringOccurrences,
    allowPartialPayments,
    sendReceipts,
    sendReminders,
    sendAttachPdf
)
