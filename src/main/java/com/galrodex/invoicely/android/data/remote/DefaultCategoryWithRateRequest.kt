/*
 * Category name paired with a numeric rate and a default flag, sent as JSON with the keys name,
 * rate and default.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

data class DefaultCategoryWithRateRequest(
    @SerializedName("name") val name: String,
    @SerializedName("rate") val rate: Double,
    @SerializedName("default") val default: Boolean,
)
