/*
 * Statement email returned by the server, with the same recipient, subject and content fields as
 * StatementEmailRequest.
 */
package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.EmailHolder
import com.google.gson.annotations.SerializedName

data class StatementEmailResponse(
    @SerializedName("to")
    val to: List<EmailHolder>,
    @SerializedName("bcc")
    val bcc: List<EmailHolder>,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("content")
    val content: String,
)
