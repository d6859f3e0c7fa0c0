package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

/**
 * The current user as the server returns it; subscription is absent when none is chosen.
 */
data class UserResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("company_name") val companyName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("post_code") val postCode: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("country_code") val countryCode: String?,
    @SerializedName("website_url") val websiteUrl: String?,
    @SerializedName("tax_id") val taxId: String?,
    @SerializedName("subscription") val subscription: SubscriptionResponse?,
)
