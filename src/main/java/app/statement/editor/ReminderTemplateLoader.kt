/*
 * Fetches a reminder template by id, calling the repository's reminder-template lookup rather than
 * the email-template one.
 */
package app.statement.editor

import com.galrodex.invoicely.android.data.model.StatementEmail
import com.galrodex.invoicely.android.data.repository.SendEmailRepository

internal class ReminderTemplateLoader(private val repository: SendEmailRepository) {

    suspend operator fun invoke(templateId: String): StatementEmail {
        return repository.getReminderTemplate(templateId)
    }
}
