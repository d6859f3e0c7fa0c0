/*
 * Reads a category whose rate comes back as a string; unlike the request form, it also carries id
 * and deleted, and default may be null.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

data class CategoryWithPercentRateResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("rate") val rate: String,
    @SerializedName("deleted") val deleted: Boolean,
    @SerializedName("default") val default: Boolean?
)
