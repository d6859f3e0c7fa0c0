package com.galrodex.invoicely.android.data.error

/**
 * Application error code containing backend and local error codes.
 * @param networkCode - code of the network error.
 */
enum class ErrorCode(val networkCode: String? = null) {
    /**
     * Thrown when device offline
     */
    OFFLINE,

    /**
     * Thrown when success response is null
     */
    EMPTY_RESPONSE_DATA,

    UNKNOWN_ERROR,

    INVALID_CREDENTIALS("invalid_credentials"),

    INVALID_TOKEN("invalid_token"),

    INVALID_CURRENT_PASSWORD("invalid_current_password"),

    MISSING_EMAIL,

    MISSING_PASSWORD,

    CONFIRM_PASSWORD_MISMATCH,

    REQUIRE_PRIVACY_AND_TERMS,

    EMPTY_BUSINESS_NAME,

    EMPTY_VANITY_URL,

    VANITY_URL_CONTAIN_SPACES,

    EMPTY_LINE_ITEMS_ARRAY,

    EMPTY_CONNECTION_HASH,

    EMPTY_NETWORK_RESPONSE,

    // Premium states
    LIMIT_OF_SAVED_ITEMS_IS_EXCEEDED,

    LIMIT_OF_INVOICES_IS_EXCEEDED,

    LIMIT_OF_CLIENTS_IS_EXCEEDED,

    INVOICES_NOT_AVAILABLE,

    BILLS_NOT_AVAILABLE,

    ESTIMATES_NOT_AVAILABLE,

    RECURRING_INVOICES_NOT_AVAILABLE,

    RECURRING_BILL_NOT_AVAILABLE,

    EMAIL_RECEIPTS_NOT_AVAILABLE,

    EMAIL_REMINDERS_NOT_AVAILABLE,

    CUSTOM_DOMAIN_NOT_AVAILABLE,

    CONVERT_ESTIMATE_TO_INVOICE_NOT_AVAILABLE,

    EMAIL_ALREADY_EXISTS(networkCode = "email_already_exists"),

    USER_ALREADY_ON_PLAN(networkCode = "user_already_on_this_plan"),

    VALIDATION_ERROR(networkCode = "validation_error"),

    KEY_EXPIRED("key_expired"),

    USER_NOT_FOUND("user_not_found"),

    PASSWORD_TOO_SHORT("password_too_short"),

    NO_RECIPIENTS("no_recipients"),

    UNPAID_UPGRADE_INVOICE("unpaid_upgrade_invoice"),

    FEATURE_NOT_ALLOWED("feature_not_allowed"),

    STATEMENT_NUMBER_ALREADY_EXIST("statement_number_already_exists"),

    BUSINESS_IDENTIFIER_ALREADY_EXIST("business_identifier_already_exists"),

    FEATURE_LIMIT_REACHED(networkCode = "feature_limit_reached");

    companion object {
        /**
         * Built once from all values; lookup is by the exact backend string, case-sensitive.
         */
        private val map = values().associateBy(ErrorCode::networkCode)

        /**
         * Every entry without a network code shares the null key, so only the last of them stays
         * in the map. An unmatched code returns UNKNOWN_ERROR.
         */
        fun fromNetworkCode(networkCode: String?) = map[networkCode] ?: UNKNOWN_ERROR
    }

}
