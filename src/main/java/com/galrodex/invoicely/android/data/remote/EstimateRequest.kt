package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.StatementStatus
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

/**
 * Request body for an estimate, serialized with Gson under the snake_case keys given in each
 * SerializedName. Only title, summary, number, currency, language, notes and referenceNumber may
 * be null; status, the two LocalDate dates, connectionHash, the flags and both lists always carry a
 * value, so an empty list is sent as an empty array.
 */
data class EstimateRequest(
    @SerializedName("title")                val title: String?,
    @SerializedName("summary")              val summary: String?,
    @SerializedName("status")               val status: StatementStatus,
    @SerializedName("sent")                 val sent: Boolean,
    @SerializedName("archived")             val archived: Boolean,
    @SerializedName("number")               val number: String?,
    @SerializedName("currency")             val currency: String?,
    @SerializedName("language")             val language: String?,
    @SerializedName("date")                 val date: LocalDate,
    @SerializedName("notes")                val notes: String?,
    @SerializedName("expiration_date")      val expirationDate: LocalDate,
    @SerializedName("reference_number")     val referenceNumber: String?,
    @SerializedName("connection_hash")      val connectionHash: String,
    @SerializedName("send_reminders")       val sendReminders: Boolean,
    @SerializedName("send_attach_pdf")      val sendAttachPdf: Boolean,
    @SerializedName("items")                val items: List<LineItemRequest>,
    @SerializedName("pricing_items")        val pricingItems: List<PricingItemRequest>,
) : StatementRequestBody
