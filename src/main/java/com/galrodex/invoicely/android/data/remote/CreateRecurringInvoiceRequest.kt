/*
 * Holds the request body for creating a recurring invoice profile. It carries the schedule (start
 * date, frequency count and type, occurrences, due-after value), billing and payment options,
 * delivery flags, an optional email, and line and pricing items. Gson serializes it to JSON under
 * the snake_case key given in each @SerializedName.
 */
package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.FrequencyType
import com.galrodex.invoicely.android.data.model.RecurringProfileStatus
import com.galrodex.invoicely.android.data.model.RecurringSendType
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

/**
 * Gson writes each property under its annotated key rather than its Kotlin name, so connection is
 * sent as connection_hash. With Gson's default settings, nullable properties left null are dropped
 * from the output. Non-null ones such as status, currency and items must be supplied when the
 * object is built.
 */
data class CreateRecurringInvoiceRequest(
    @SerializedName("title") val title: String?,
    @SerializedName("summary") val summary: String?,
    @SerializedName("status") val status: RecurringProfileStatus,
    @SerializedName("recurring_send_type") val recurringSendType: RecurringSendType?,
    @SerializedName("recurring_profile_name") val recurringProfileName: String,
    @SerializedName("recurring_statement_number_prefix") val recurringStatementNumberPrefix: String?,
    @SerializedName("recurring_start_date") val recurringStartDate: LocalDate,
    @SerializedName("recurring_frequency_count") val recurringFrequencyCount: Int,
    @SerializedName("recurring_frequency_type") val recurringFrequencyType: FrequencyType,
    @SerializedName("recurring_occurrences") val recurringOccurrences: Int,
    @SerializedName("recurring_due_after") val recurringDueAfter: Int,
    @SerializedName("currency") val currency: String,
    @SerializedName("language") val language: String?,
    @SerializedName("reference_number") val referenceNumber: String?,
    @SerializedName("notes") val notes: String?,
    @SerializedName("connection_hash") val connection: String,
    @SerializedName("payment_options") val paymentOptions: List<String>?,
    @SerializedName("allow_partial_payments") val allowPartialPayments: Boolean,
    @SerializedName("send_receipts") val sendReceipts: Boolean,
    @SerializedName("send_reminders") val sendReminders: Boolean,
    @SerializedName("send_attach_pdf") val sendAttachPdf: Boolean,
    @SerializedName("email") val email: StatementEmailRequest?,
    @SerializedName("items") val items: List<LineItemRequest>,
    @SerializedName("pricing_items") val pricing_items: List<PricingItemRequest>,
)
