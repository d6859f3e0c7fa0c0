/*
 * Models a category read from JSON, with Gson filling each property from its annotated key.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Only id, name and deleted have non-null types, so callers must handle null for description,
 * rate, unit and default.
 */
data class CategoryResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String?,
    @SerializedName("rate") val rate: Double?,
    @SerializedName("unit") val unit: String?,
    @SerializedName("deleted") val deleted: Boolean,
    @SerializedName("default") val default: Boolean?
)
