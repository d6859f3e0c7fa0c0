/*
 * Request body carrying only the email address used for password recovery.
 */
package com.galrodex.invoicely.android.data.remote

data class RecoveryPasswordRequest(val email: String)
