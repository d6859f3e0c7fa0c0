/*
 * Sends a category whose rate is a string rather than a number, together with a required default
 * flag.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

data class CategoryWithPercentRateRequest(
    @SerializedName("name") val name: String,
    @SerializedName("rate") val rate: String,
    @SerializedName("default") val default: Boolean
)
