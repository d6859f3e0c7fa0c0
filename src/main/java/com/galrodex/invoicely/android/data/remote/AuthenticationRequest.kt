/*
 * Carries email and password credentials together as one request value.
 */
package com.galrodex.invoicely.android.data.remote

data class AuthenticationRequest(
    val email: String,
    val password: String
)
