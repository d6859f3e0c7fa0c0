/*
 * Statement email body with StatementEmailRequest's fields, plus an attach_statement flag that
 * says whether to attach the statement.
 */
package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.EmailHolder
import com.google.gson.annotations.SerializedName

data class StatementEmailWithAttachRequest(
    val to: List<EmailHolder>,
    val bcc: List<EmailHolder>,
    val subject: String,
    val content: String,
    @SerializedName("attach_statement")
    val attachStatement: Boolean,
)
