/*
 * Name/value pair sent as a custom field, with a value that may be null.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

data class CustomFieldRequest(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String?,
)
