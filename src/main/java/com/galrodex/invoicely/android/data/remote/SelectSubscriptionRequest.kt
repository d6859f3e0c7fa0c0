/*
 * Request body that selects a subscription by id, sending its id as id and its billing frequency
 * as payment_frequency.
 */
package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.PaymentFrequency
import com.google.gson.annotations.SerializedName

/**
 * If no paymentFrequency is passed when constructing it, MONTHLY is sent.
 */
data class SelectSubscriptionRequest(
    @SerializedName("id")
    val subscriptionId: Long,
    @SerializedName("payment_frequency")
    val paymentFrequency: PaymentFrequency = PaymentFrequency.MONTHLY,
)
