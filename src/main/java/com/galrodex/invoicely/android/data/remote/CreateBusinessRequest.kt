package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Body for creating a business. A null defaultCurrency is sent as null and left to the server.
 */
data class CreateBusinessRequest(
    @SerializedName("name") val businessName: String,
    @SerializedName("default_currency") val defaultCurrency: String?,
    @SerializedName("primary_entity") val primaryEntity: Boolean,
)
