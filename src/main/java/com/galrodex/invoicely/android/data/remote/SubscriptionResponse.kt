/*
 * Holds one subscription plan read from JSON by Gson, matching each property to a key through its
 * SerializedName annotation.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "id" fills subscriptionId, and features holds a nested FeaturesResponse that Gson
 * parses the same way.
 */
data class SubscriptionResponse(
    @SerializedName("id")
    val subscriptionId: Long,
    @SerializedName("plan_name")
    val planName: String,
    @SerializedName("monthly_price")
    val monthlyPrice: Double,
    @SerializedName("yearly_price")
    val yearlyPrice: Double,
    @SerializedName("free")
    val free: Boolean,
    @SerializedName("features")
    val features: FeaturesResponse,
    @SerializedName("available")
    val available: Boolean
)
