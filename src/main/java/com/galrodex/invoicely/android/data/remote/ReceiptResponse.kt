/*
 * Holds a receipt as it is nested in a payment response and reached through
 * PaymentResponse.receiptResponse. Unlike the payment, its creation time is read from "createdAt"
 * rather than "created_at", and it may be null. Amount and subtotal arrive as numbers, and the
 * connection is a required nested object.
 */
package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.ReceiptStatus
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

data class ReceiptResponse(
    @SerializedName("hash") val hash: String,
    @SerializedName("status") val status: ReceiptStatus,
    @SerializedName("archived") val archived: Boolean,
    @SerializedName("number") val number: String,
    @SerializedName("title") val title: String?,
    @SerializedName("date") val date: LocalDate,
    @SerializedName("createdAt") val createdAt: ZonedDateTime?,
    @SerializedName("notes") val notes: String?,
    @SerializedName("summary") val summary: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("language") val language: String?,
    @SerializedName("amount") val amount: Double,
    @SerializedName("subtotal") val subtotal: Double,
    @SerializedName("connection") val connection: ConnectionResponse
)
