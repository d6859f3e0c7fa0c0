/*
 * Body for emailing a statement, with to and bcc recipients, a subject and message content.
 */
package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.EmailHolder

data class StatementEmailRequest(
    val to: List<EmailHolder>,
    val bcc: List<EmailHolder>,
    val subject: String,
    val content: String,
)
