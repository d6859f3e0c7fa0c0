/*
 * Carries payment gateway settings as one JSON body for the remote API. For each of six gateways
 * it holds a Boolean default-enabled flag plus that gateway's credential strings, and Gson maps
 * each of them to a fixed snake_case key.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Every flag must be given at construction, while every credential is nullable, and nothing here
 * ties the two together, so a key may be null even when its flag is true. Only the SerializedName
 * strings reach the JSON, so renaming a Kotlin property leaves the wire format unchanged, but
 * editing an annotation string changes it.
 */
data class PaymentIntegrationsRequest(
    @SerializedName("paypal_enabled_default") val paypalEnabledDefault: Boolean,
    @SerializedName("paypal_paypal_id") val paypalPaypalId: String?,
    @SerializedName("stripe_enabled_default") val stripeEnabledDefault: Boolean,
    @SerializedName("stripe_publishable_key") val stripePublishableKey: String?,
    @SerializedName("stripe_secret_key") val stripeSecretKey: String?,
    @SerializedName("authorizenet_enabled_default") val authorizenetEnabledDefault: Boolean,
    @SerializedName("authorizenet_login_id") val authorizenetLoginId: String?,
    @SerializedName("authorizenet_transaction_key") val authorizenetTransactionKey: String?,
    @SerializedName("paylane_enabled_default") val paylaneEnabledDefault: Boolean,
    @SerializedName("paylane_api_login") val paylaneApiLogin: String?,
    @SerializedName("paylane_api_password") val paylaneApiPassword: String?,
    @SerializedName("wepay_enabled_default") val wepayEnabledDefault: Boolean,
    @SerializedName("wepay_account_id") val wepayAccountId: String?,
    @SerializedName("wepay_client_id") val wepayClientId: String?,
    @SerializedName("wepay_client_secret") val wepayClientSecret: String?,
    @SerializedName("wepay_access_token") val wepayAccessToken: String?,
    @SerializedName("mollie_enabled_default") val mollieEnabledDefault: Boolean,
    @SerializedName("mollie_api_key") val mollieApiKey: String?
)
