/*
 * Matches the trimmed address against the platform email pattern, so surrounding spaces are
 * ignored.
 */
package com.galrodex.invoicely.android.data.validator

import android.util.Patterns

/**
 * Checks only the shape of an address; whether it exists is left to the server.
 */
class EmailValidator {
    fun validate(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
}
