package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

/**
 * A contact as the server returns it, with the client it belongs to.
 */
data class ContactResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("email_address") val emailAddress: String?,
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("mobile_number") val mobileNumber: String?,
    @SerializedName("connection") val connection: ConnectionResponse,
)
