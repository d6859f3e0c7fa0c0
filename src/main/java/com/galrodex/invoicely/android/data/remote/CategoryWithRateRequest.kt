/*
 * Sends only a category name and a numeric rate, with no description or unit.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

data class CategoryWithRateRequest(
    @SerializedName("name") val name: String,
    @SerializedName("rate") val rate: Double
)
