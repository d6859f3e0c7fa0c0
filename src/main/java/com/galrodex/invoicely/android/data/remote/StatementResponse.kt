/*
 * Holds one statement as the remote API sends it, for Gson to fill straight from JSON. Each
 * @field:SerializedName ties a JSON key to the backing field that Gson sets by reflection. Nested
 * objects and lists are parsed into their own response types. Dates are org.threeten.bp LocalDate
 * and ZonedDateTime values rather than strings.
 */
package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.StatementStatus
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * Gson ignores Kotlin nullability, so a non-null type here is not enforced. This class has no
 * no-arg constructor, so Gson allocates it without running one and leaves any missing key at the
 * field's zero value. For example, JSON lacking "subtotal" gives subtotal 0.0, and JSON lacking
 * "items" leaves items null even though its type says it cannot be.
 */
data class StatementResponse(
    @field:SerializedName("hash") val hash: String,
    @field:SerializedName("recurring_profile_hash") val recurringProfileHash: String?,
    @field:SerializedName("status") val status: StatementStatus?,
    @field:SerializedName("sent") val sent: Boolean?,
    @field:SerializedName("archived") val archived: Boolean?,
    @field:SerializedName("number") val number: String?,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("date") val date: LocalDate,
    @field:SerializedName("created_at") val createdAt: ZonedDateTime,
    @field:SerializedName("connection") val connection: ConnectionResponse?,
    @field:SerializedName("payment_options") val paymentOptions: List<String>?,
    @field:SerializedName("allow_partial_payments") val allowPartialPayments: Boolean?,
    @field:SerializedName("send_receipts") val sendReceipts: Boolean?,
    @field:SerializedName("send_reminders") val sendReminders: Boolean?,
    @field:SerializedName("send_attach_pdf") val sendAttachPdf: Boolean?,
    @field:SerializedName("reference_number") val referenceNumber: String?,
    @field:SerializedName("notes") val notes: String?,
    @field:SerializedName("summary") val summary: String?,
    @field:SerializedName("due_date") val dueDate: LocalDate?,
    @field:SerializedName("expiration_date") val expirationDate: LocalDate?,
    @field:SerializedName("currency") val currency: String?,
    @field:SerializedName("language") val language: String?,
    @field:SerializedName("amount") val amount: Double?,
    @field:SerializedName("due_amount") val dueAmount: Double?,
    @field:SerializedName("subtotal") val subtotal: Double,
    @field:SerializedName("total_tax") val totalTax: Double,
    @field:SerializedName("total_discount") val totalDiscount: Double,
    @field:SerializedName("total_shipping") val totalShipping: Double,
    @field:SerializedName("sumdata_payments_completed") val sumDataPaymentsCompleted: Double,
    @field:SerializedName("sumdata_payments_pending") val sumDataPaymentsPending: Double,
    @field:SerializedName("email") val email: StatementEmailResponse?,
    @field:SerializedName("items") val items: List<LineItemResponse>,
    @field:SerializedName("pricing_items") val pricing_items: List<PricingItemResponse>,
)
