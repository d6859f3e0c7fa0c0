package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

/**
 * A client (connection) as the server returns it; statements, profiles, trackers and contacts
 * embed it. Currency, language and names may be absent; toClient fills defaults.
 */
data class ConnectionResponse(
    @SerializedName("hash") val hash: String,
    @SerializedName("archived") val archived: Boolean,
    @SerializedName("company_name") val companyName: String?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("language") val language: String?,
    @SerializedName("address1") val address1: String?,
    @SerializedName("address2") val address2: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("zip_code") val zipCode: String?,
    @SerializedName("country_code") val countryCode: String?,
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("fax_number") val faxNumber: String?,
    @SerializedName("website_url") val websiteUrl: String?,
    @SerializedName("tax_id") val taxId: String?,
    @SerializedName("notes") val notes: String?,
    @SerializedName("personal") val personal: Boolean,
    @SerializedName("deleted") val deleted: Boolean,
    @SerializedName("custom_fields") val customFields: List<CustomFieldResponse>,
)
