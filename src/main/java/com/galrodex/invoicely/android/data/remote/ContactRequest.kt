package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Body for creating or editing a contact of a client.
 */
data class ContactRequest(
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("email_address") val emailAddress: String?,
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("mobile_number") val mobileNumber: String?,
)
