package com.galrodex.invoicely.android.data.model

/**
 * An e-mail being written on the e-mail screens: the recipient lists change in place as chips are
 * added and removed, subject, content and the PDF flag follow the form fields. It is sent as a
 * StatementEmailWithAttachRequest (toStatementEmailWithAttachRequest in DataExtensions).
 */
data class EditableEmail(
    val to: MutableList<EmailHolder>,
    val bcc: MutableList<EmailHolder>,
    var subject: String,
    var content: String,
    var attachPpfCopyToEmail: Boolean,
)
