package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Body for creating a client (a connection on the server); built by ClientDto.toConnectionRequest.
 */
data class ConnectionRequest(
    @SerializedName("personal") val personal: Boolean,
    @SerializedName("email") val email: String?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("company_name") val companyName: String?,
    @SerializedName("country_code") val countryCode: String?,
    @SerializedName("currency") val currency: String,
    @SerializedName("language") val language: String,
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("address1") val address1: String?,
    @SerializedName("address2") val address2: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("zip_code") val zipCode: String?,
    @SerializedName("website_url") val websiteUrl: String?,
    @SerializedName("fax_number") val faxNumber: String?,
    @SerializedName("tax_id") val taxId: String?,
    @SerializedName("notes") val notes: String?,
    @SerializedName("custom_fields") val customFields: List<CustomFieldRequest>,
)
