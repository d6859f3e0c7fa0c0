/*
 * Defines a bill as an ObjectBox entity that carries the full set of statement fields and hands
 * every one of them to the Statement superclass. Each constructor parameter overrides a Statement
 * property and is marked transient, so Bill's own backing fields are kept out of serialization and
 * persistence. The values therefore reach the shared base class through its constructor.
 */
package com.galrodex.invoicely.android.data.model

import io.objectbox.annotation.Entity
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * The superclass call passes arguments by position, so their order must match Statement's
 * parameter list exactly. Adding, removing or reordering a field means editing both lists
 * together, or values land in the wrong properties. In ObjectBox, an id of 0 marks a new object
 * that gets an id when first stored. The list fields use the field: target so the transient marker
 * applies to the backing field.
 */
@Entity
data class Bill(
        @Transient override var id: Long = 0,
        @Transient override val hash: String,
        @Transient override val recurringProfileHash: String?,
        @Transient override val title: String,
        @Transient override val summary: String?,
        @Transient override val status: StatementStatus,
        @Transient override val number: String,
        @Transient override val referenceNumber: String?,
        @Transient override val notes: String?,
        @Transient override val currency: String?,
        @Transient override val language: String?,
        @Transient override val date: LocalDate,
        @Transient override val dueDate: LocalDate,
        @Transient
        override val createdAt: ZonedDateTime,
        @Transient override val archived: Boolean,
        @Transient override val sent: Boolean,
        @Transient override val amount: Double,
        @Transient override val dueAmount: Double,
        @Transient override val sumDataPaymentsCompleted: Double,
        @Transient override val sumDataPaymentsPending: Double,
        @Transient
        override val paymentOptions: List<String>?,
        @Transient override val connectionHash: String,
        @Transient override val remoteBusinessId: Long,
        @Transient override val subtotal: Double,
        @Transient override val totalTax: Double,
        @Transient override val totalDiscount: Double,
        @Transient override val totalShipping: Double,
        @Transient
        override val email: StatementEmail?,
        @field:Transient
        override val items: List<LineItem>,
        @field:Transient
        override val pricingItems: List<PricingItem>,
        @Transient override val allowPartialPayments: Boolean,
        @Transient override val sendReceipts: Boolean,
        @Transient override val sendReminders: Boolean,
        @Transient override val sendAttachPdf: Boolean
) : Statement(id, hash, recurringProfileHash, title, summary, status,
        number, referenceNumber, notes, currency, language, date, dueDate, createdAt, archived,
        sent, amount, dueAmount, sumDataPaymentsCompleted, sumDataPaymentsPending, paymentOptions,
        connectionHash, remoteBusinessId, subtotal, totalTax, totalDiscount, totalShipping,
        email, items, pricingItems, allowPartialPayments, sendReceipts, sendReminders,
        sendAttachPdf
)
