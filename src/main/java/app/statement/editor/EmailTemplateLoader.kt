/*
 * Fetches an email template by handing the given id straight to the repository's email-template
 * lookup.
 */
package app.statement.editor

import com.galrodex.invoicely.android.data.model.StatementEmail
import com.galrodex.invoicely.android.data.repository.SendEmailRepository

internal class EmailTemplateLoader(private val repository: SendEmailRepository) {

    suspend operator fun invoke(templateId: String): StatementEmail {
        return repository.getEmailTemplate(templateId)
    }
}
