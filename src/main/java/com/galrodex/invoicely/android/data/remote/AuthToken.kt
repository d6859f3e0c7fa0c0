/*
 * Wraps one authentication token string as a plain value type.
 */
package com.galrodex.invoicely.android.data.remote

data class AuthToken(
    val token: String
)
