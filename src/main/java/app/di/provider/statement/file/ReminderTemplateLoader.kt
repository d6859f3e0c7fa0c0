package app.di.provider.statement.file

import app.statement.editor.StatementEditor
import com.galrodex.invoicely.android.data.repository.SendEmailRepository

class ReminderTemplateLoader(val viewModel: StatementDetailViewModel) {
    suspend fun load() {
        runCatching {
            // Any exception thrown here, including reading an unset descriptor, is caught by
            // runCatching and handleResult is then not called.
            val descriptor = this@ReminderTemplateLoader.viewModel.descriptor
            val editor: StatementEditor =
                this@ReminderTemplateLoader.viewModel.statementEditorMap.getEditor(descriptor)
            val repository =
                editor.statementRepositoryFactory.createRepository(descriptor.type)
            val sendEmailRepository: SendEmailRepository? =
                repository as? SendEmailRepository
            // Repositories without e-mail support end in the cancelled state
            if (sendEmailRepository != null) {
                editor.runGetEmailTemplateApiRequest {
                    sendEmailRepository.getReminderTemplate(it)
                }
            } else {
                StatementEditor.EditorState.Cancelled
            }
        }.onSuccess { value ->
            this.viewModel.handleResult(value, "")
        }
    }
}
