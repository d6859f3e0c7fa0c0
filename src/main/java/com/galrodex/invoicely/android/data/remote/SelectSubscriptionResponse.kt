/*
 * Subscription selection result: whether payment is required, plus the related invoice id.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

data class SelectSubscriptionResponse(
    @SerializedName("payment_required")
    val isPaymentRequired: Boolean,
    @SerializedName("invoice_id")
    val invoiceId: Int
)
