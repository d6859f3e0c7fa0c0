package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.FrequencyType
import com.galrodex.invoicely.android.data.model.RecurringProfileStatus
import com.galrodex.invoicely.android.data.model.RecurringSendType
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * Gson response body for one recurring profile. Gson fills fields by reflection and skips the
 * Kotlin constructor, so a non-null declaration does not make the JSON key required. A missing
 * "hash" or "items" still leaves null in a non-null property, and the failure shows up later where
 * it is read. A missing number such as "subtotal" or "recurring_occurrences" becomes 0, which
 * looks like a real value. The nullable fields are the ones callers must expect to be absent.
 * createdAt and recurringStartDate use the types s and LocalDate, so they parse only as the Gson
 * instance handles those types.
 */
data class RecurringProfileResponse(
    @SerializedName("hash")
    val hash: String,
    @SerializedName("status")
    val status: RecurringProfileStatus?,
    @SerializedName("archived")
    val archived: Boolean?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("created_at")
    val createdAt: ZonedDateTime,
    @SerializedName("connection")
    val connection: ConnectionResponse?,
    @SerializedName("payment_options")
    val paymentOptions: List<String>?,
    @SerializedName("reference_number")
    val referenceNumber: String?,
    @SerializedName("notes")
    val notes: String?,
    @SerializedName("summary")
    val summary: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("subtotal")
    val subtotal: Double,
    @SerializedName("total_tax")
    val totalTax: Double,
    @SerializedName("total_discount")
    val totalDiscount: Double,
    @SerializedName("total_shipping")
    val totalShipping: Double,
    @SerializedName("email")
    val email: StatementEmailResponse?,
    @SerializedName("items")
    val items: List<LineItemResponse>,
    @SerializedName("pricing_items")
    val pricing_items: List<PricingItemResponse>,
    @SerializedName("recurring_send_type")
    val recurringSendType: RecurringSendType?,
    @SerializedName("recurring_profile_name")
    val recurringProfileName: String,
    @SerializedName("recurring_statement_number_prefix")
    val recurringStatementNumberPrefix: String?,
    @SerializedName("recurring_start_date")
    val recurringStartDate: LocalDate,
    @SerializedName("recurring_frequency_count")
    val recurringFrequencyCount: Int,
    @SerializedName("recurring_frequency_type")
    val recurringFrequencyType: FrequencyType,
    @SerializedName("recurring_occurrences")
    val recurringOccurrences: Int,
    @SerializedName("recurring_due_after")
    val recurringDueAfter: Int,
    @SerializedName("sumdata_recurring_occurrences")
    val sumDataRecurringOccurrences: Int,
    @SerializedName("allow_partial_payments")
    val allowPartialPayments: Boolean?,
    @SerializedName("send_receipts")
    val sendReceipts: Boolean?,
    @SerializedName("send_reminders")
    val sendReminders: Boolean?,
    @SerializedName("send_attach_pdf")
    val sendAttachPdf: Boolean?
)
