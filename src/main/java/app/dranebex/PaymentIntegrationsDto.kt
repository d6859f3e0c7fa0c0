/*
 * Holds one immutable snapshot of the payment integration settings. Each provider has a flag that
 * enables it by default and nullable strings for its credentials. Data-class equality compares
 * every field, and the editor uses this to detect edits.
 */
package app.dranebex

/**
 * A null credential means that value is absent for that provider.
 */
data class PaymentIntegrationsDto(
        val paypalEnabledDefault: Boolean,
        val paypalPaypalId: String?,

        val stripeEnabledDefault: Boolean,
        val stripePublishableKey: String?,
        val stripeSecretKey: String?,

        val authorizenetEnabledDefault: Boolean,
        val authorizenetLoginId: String?,
        val authorizenetTransactionKey: String?,

        val paylaneEnabledDefault: Boolean,
        val paylaneApiLogin: String?,
        val paylaneApiPassword: String?,

        val wepayEnabledDefault: Boolean,
        val wepayAccountId: String?,
        val wepayClientId: String?,
        val wepayClientSecret: String?,
        val wepayAccessToken: String?,

        val mollieEnabledDefault: Boolean,
        val mollieApiKey: String?
)
