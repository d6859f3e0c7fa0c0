/*
 * Models a category item sent as JSON, with Gson mapping each property to the key in its
 * annotation.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

data class CategoryItemRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("rate")
    val rate: Double,
    @SerializedName("unit")
    val unit: String? = null
)
