/*
 * Request body carrying a reset token, serialized as reset_token, plus the new password.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("reset_token")
    val resetToken: String,
    val password: String,
)
