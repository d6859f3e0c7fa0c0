/*
 * Declares email operations on an invoice, found by its hash: loading the email and reminder
 * templates, and sending an edited email.
 */
package com.galrodex.invoicely.android.data.repository

import com.galrodex.invoicely.android.data.model.EditableEmail
import com.galrodex.invoicely.android.data.model.StatementEmail

interface SendEmailRepository {

    suspend fun getEmailTemplate(invoiceHash: String): StatementEmail

    suspend fun sendEmail(invoiceHash: String, email: EditableEmail)

    suspend fun getReminderTemplate(invoiceHash: String): StatementEmail
}
