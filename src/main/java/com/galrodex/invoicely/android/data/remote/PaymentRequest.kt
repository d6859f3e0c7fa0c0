package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.PaymentType
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

/**
 * Gson body for recording a payment. How date and type serialize depends on the adapters
 * registered for LocalDate and PaymentType.
 */
data class PaymentRequest(
    @SerializedName("date")
    val date: LocalDate,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("type")
    val type: PaymentType,
    @SerializedName("details")
    val details: String?,
    @SerializedName("tags")
    val tags: List<String>,
    @SerializedName("files")
    val files: List<Long>
)
