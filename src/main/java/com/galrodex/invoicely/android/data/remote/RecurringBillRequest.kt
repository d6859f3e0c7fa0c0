/*
 * Holds the body of a recurring-bill request; Gson's @SerializedName maps each Kotlin property to
 * the snake_case JSON key written when the object is serialized.
 */
package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.FrequencyType
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

/**
 * Profile name, start date, frequency count and type, occurrences, due-after, currency, connection
 * and both lists must be non-null at construction, while title, summary, prefix, language,
 * reference number and notes may be null; the connection property is written under the key
 * connection_hash.
 */
data class RecurringBillRequest(
    @SerializedName("title") val title: String?,
    @SerializedName("summary") val summary: String?,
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
    @SerializedName("items") val items: List<LineItemRequest>,
    @SerializedName("pricing_items") val pricing_items: List<PricingItemRequest>,
)
