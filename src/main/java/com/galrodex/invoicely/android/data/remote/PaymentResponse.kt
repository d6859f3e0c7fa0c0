/*
 * Models one payment as the server returns it, read through Gson with each @SerializedName key
 * mapped onto its property. A payment can embed its receipt, and it lists its tags as strings and
 * its files by numeric id.
 */
package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.PaymentStatus
import com.galrodex.invoicely.android.data.model.PaymentType
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

data class PaymentResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("status") val status: PaymentStatus,
    @SerializedName("date") val date: LocalDate,
    @SerializedName("amount") val amount: Double,
    @SerializedName("type") val type: PaymentType,
    @SerializedName("details") val details: String?,
    @SerializedName("created_at") val createdAt: ZonedDateTime,
    @SerializedName("receipt") val receiptResponse: ReceiptResponse?,
    @SerializedName("tags") val tags: List<String>,
    @SerializedName("files") val files: List<Long>
)
