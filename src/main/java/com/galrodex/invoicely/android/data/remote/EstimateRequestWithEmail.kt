/*
 * Holds the same estimate fields and snake_case keys as EstimateRequest, plus an optional email
 * object serialized under the "email" key. Both classes implement StatementRequestBody, so either
 * one can be passed where that type is expected.
 */
package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.StatementStatus
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

/**
 * The email field is the only nullable addition. It sits between sendAttachPdf and items, so
 * positional constructor calls must place it there. Every other argument keeps the same position
 * and nullability as in EstimateRequest.
 */
data class EstimateRequestWithEmail(
    @SerializedName("title")                val title: String?,
    @SerializedName("summary")               val summary: String?,
    @SerializedName("status")                val status: StatementStatus,
    @SerializedName("sent")                  val sent: Boolean,
    @SerializedName("archived")              val archived: Boolean,
    @SerializedName("number")                val number: String?,
    @SerializedName("currency")              val currency: String?,
    @SerializedName("language")              val language: String?,
    @SerializedName("date")                  val date: LocalDate,
    @SerializedName("notes")                 val notes: String?,
    @SerializedName("expiration_date")       val expirationDate: LocalDate,
    @SerializedName("reference_number")      val referenceNumber: String?,
    @SerializedName("connection_hash")       val connectionHash: String,
    @SerializedName("send_reminders")        val sendReminders: Boolean,
    @SerializedName("send_attach_pdf")       val sendAttachPdf: Boolean,
    @SerializedName("email")                 val email: StatementEmailRequest?,
    @SerializedName("items")                 val items: List<LineItemRequest>,
    @SerializedName("pricing_items")         val pricingItems: List<PricingItemRequest>,
) : StatementRequestBody
