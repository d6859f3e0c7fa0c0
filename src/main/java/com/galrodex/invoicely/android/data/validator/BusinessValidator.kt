/*
 * Returns the first rule that fails, checking the vanity URL before the business name.
 */
package com.galrodex.invoicely.android.data.validator

/**
 * With a domain the vanity URL is what names the business, so it must be present and free of
 * spaces; without one only the business name is required.
 */
class BusinessValidator {

    enum class BusinessValidationState {
        VALID,
        EMPTY_BUSINESS_NAME,
        EMPTY_VANITY_URL,
        VANITY_URL_CONTAINS_SPACE,
    }

    /**
     * The business name is required even with a domain; for validate("", "a b", true) the space is
     * reported, not the empty name.
     */
    fun validate(businessName: String?, vanityUrl: String?, hasDomain: Boolean): BusinessValidationState = when {
        // A whitespace-only vanity URL counts as empty here, so it never reaches the space check.
        hasDomain && vanityUrl.isNullOrBlank() -> BusinessValidationState.EMPTY_VANITY_URL
        hasDomain && vanityUrl.orEmpty().any { it.isWhitespace() } -> BusinessValidationState.VANITY_URL_CONTAINS_SPACE
        businessName.isNullOrBlank() -> BusinessValidationState.EMPTY_BUSINESS_NAME
        else -> BusinessValidationState.VALID
    }

    fun isValid(state: BusinessValidationState): Boolean = state == BusinessValidationState.VALID
}
