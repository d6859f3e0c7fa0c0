/*
 * Describes a bill as a StatementRequestBody, and Gson maps each field to a snake_case key through
 * SerializedName. Line items and pricing items nest as their own request types, and both dates use
 * threeten LocalDate.
 */
package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.StatementStatus
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

/**
 * Callers must supply status, archived, both dates, connectionHash and both lists; the other
 * fields may be null.
 */
data class BillRequest(
    @SerializedName("title")
    val title: String?,
    @SerializedName("summary")
    val summary: String?,
    @SerializedName("status")
    val status: StatementStatus,
    @SerializedName("archived")
    val archived: Boolean,
    @SerializedName("number")
    val number: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("date")
    val date: LocalDate,
    @SerializedName("notes")
    val notes: String?,
    @SerializedName("due_date")
    val dueDate: LocalDate,
    @SerializedName("reference_number")
    val referenceNumber: String?,
    @SerializedName("connection_hash")
    val connectionHash: String,
    @SerializedName("items")
    val items: List<LineItemRequest>,
    @SerializedName("pricing_items")
    val pricingItems: List<PricingItemRequest>
): StatementRequestBody
