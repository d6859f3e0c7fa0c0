package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Body for editing a business; built by BusinessDto.toBusinessRequest.
 */
data class BusinessRequest(
    @SerializedName("identifier") val identifier: String,
    @SerializedName("name") val name: String,
    @SerializedName("company_name") val companyName: String?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("email") val email: String?,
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
    @SerializedName("custom_fields") val customFields: List<CustomFieldRequest>,
)
