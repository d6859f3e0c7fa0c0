/*
 * Name/value pair read back as a custom field, where the value may be missing.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

data class CustomFieldResponse(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String?,
)
