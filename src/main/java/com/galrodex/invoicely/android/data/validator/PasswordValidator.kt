/*
 * Sorts a password into empty, whitespace-only or valid, and isValid gives the yes-or-no form of
 * that result.
 */
package com.galrodex.invoicely.android.data.validator

/**
 * Length rules are the server's (password_too_short); here a password is only checked for content.
 */
class PasswordValidator {

    enum class PasswordValidationState {
        VALID,
        EMPTY,
        BLANK,
    }

    fun validate(password: String): PasswordValidationState = when {
        // Checked before BLANK because an empty string is also blank; "  " gives BLANK, and " a "
        // gives VALID because nothing is trimmed.
        password.isEmpty() -> PasswordValidationState.EMPTY
        password.isBlank() -> PasswordValidationState.BLANK
        else -> PasswordValidationState.VALID
    }

    fun isValid(password: String): Boolean = validate(password) == PasswordValidationState.VALID
}
