/*
 * Drives a screen for one statement (invoice, bill or estimate) through a StatementEditor kept in
 * a shared StatementEditorMap under a descriptor. initWith must run first: it builds the
 * descriptor, registers a fresh editor and loads the statement, which applyStatement pushes into
 * the title and archived LiveData and into the editor. Archiving, status changes and
 * email-template requests run in viewModelScope. Each successful EditorState goes through
 * handleResult, which turns it into events for errors, messages, closing and email templates.
 * onCleared removes the editor from the map again.
 */
package app.di.provider.statement.file

import com.galrodex.invoicely.android.data.remote.ServerSettings
import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.provider.statement.share.EmailAction
import app.presentation.home.BaseViewModel
import app.rx.SingleLiveEvent
import app.statement.editor.EmailTemplateLoader
import app.statement.editor.PdfDownloadSource
import app.statement.editor.StatementDto
import app.statement.editor.StatementDtoTransformerUseCase
import app.statement.editor.StatementEditor
import app.statement.editor.StatementEditorMap
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.model.StatementEmail
import com.galrodex.invoicely.android.data.model.StatementStatus
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.data.model.toLabel
import com.galrodex.invoicely.android.data.remote.download_manager.AbstractDownloadManager
import com.galrodex.invoicely.android.data.repository.SendEmailRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StatementDetailViewModel(
    val statementEditorMap: StatementEditorMap,
    private val statementTransformer: StatementDtoTransformerUseCase,
    private val downloadPdfUseCase: PdfDownloadSource,
    val resources: Resources
) : BaseViewModel() {

    private val mutableTitle = MutableLiveData<String>()
    val title: LiveData<String> get() = mutableTitle

    val mutableArchived = MutableLiveData<Boolean>()
    val isArchived: LiveData<Boolean> get() = mutableArchived

    /**
     * Error, message, PDF, close and email-template outputs are exposed only as read-only LiveData
     * views over private event holders.
     */
    private val errorEvent = SingleLiveEvent<ErrorMessage>()
    val error: LiveData<ErrorMessage> get() = errorEvent

    private val messageEvent = SingleLiveEvent<String>()
    val message: LiveData<String> get() = messageEvent

    private val pdfUriEvent = SingleLiveEvent<Uri>()
    val pdfUri: LiveData<Uri> get() = pdfUriEvent

    private val closeEvent = SingleLiveEvent<Boolean>()
    val close: LiveData<Boolean> get() = closeEvent

    private val emailTemplateEvent = SingleLiveEvent<Pair<EmailAction, StatementEmail>>()
    val emailTemplate: LiveData<Pair<EmailAction, StatementEmail>> get() = emailTemplateEvent

    /**
     * Assigned only in initWith, and every other method reads it, so calling any of them first
     * throws UninitializedPropertyAccessException.
     */
    lateinit var descriptor: StatementEditorMap.Descriptor

    var emailTemplateJob: Job? = null
    /**
     * Remembered so handleResult can pair a returned template with the action that asked for it.
     */
    var currentAction: EmailAction? = null

    /**
     * Drops this screen's entry from the shared editor map and clears the inherited disposables.
     */
    private fun removeEditor() {
        statementEditorMap.editors.remove(descriptor)
        disposables.clear()
    }

    override fun onCleared() {
        removeEditor()
    }

    /**
     * The success message is built before launching. The editor's original statement is copied
     * with only info.archived changed. A thrown failure is swallowed by runCatching and emits no
     * event.
     */
    fun archive(archived: Boolean) {
        val statementName = descriptor.type.toLabel(resources)
        val messageResId = if (archived) {
            R.string.success_message_item_archived
        } else {
            R.string.success_message_item_unarchived
        }
        val message = resources.getString(messageResId, statementName)
        viewModelScope.launch {
            kotlin.runCatching {
                statementEditorMap.getEditor(descriptor).run {
                    updateStatement(descriptor, original.copy(
                        info = original.info.copy(
                            archived = archived
                        )
                    ))
                }
            }.onSuccess { result ->
                handleResult(result, message)
            }
        }
    }

    /**
     * The caller supplies the message shown on success; as with archive, exceptions produce no
     * event.
     */
    fun changeStatus(status: StatementStatus, message: String) {
        viewModelScope.launch {
            kotlin.runCatching {
                statementEditorMap.getEditor(descriptor).changeStatus(descriptor, status)
            }.onSuccess { result ->
                handleResult(result, message)
            }
        }
    }

    /**
     * A missing number or remote id becomes an empty string. For example, an INVOICE with id "42"
     * in business "b1" requests .../businesses/b1/invoices/42/pdf, wrapped by ServerSettings.url.
     * The finished file's Uri is posted to pdfUri.
     */
    fun downloadPdf() {
        val statementNumber = getEditorState().info.number ?: ""
        val statementRemoteId = descriptor.id ?: ""
        val type = descriptor.type
        val businessRemoteId = downloadPdfUseCase.businessStorage.getCurrentBusiness().remoteId
        val pathType = when (type) {
            StatementType.INVOICE -> "invoices"
            StatementType.BILL -> "bills"
            StatementType.ESTIMATE -> "estimates"
        }
        downloadPdfUseCase.downloadManager.download(
            ServerSettings.url("https://api.billing-service.example/v1/businesses/$businessRemoteId/$pathType/$statementRemoteId/pdf"),
            statementNumber,
            listener = object : AbstractDownloadManager.OnDownloadCompleteListener{
                override fun onComplete(uri: Uri) {
                    pdfUriEvent.value = uri
                }
            }
        )
    }

    fun isDirty(): Boolean {
        // Reads the map directly instead of calling getEditor, so a descriptor with no editor
        // counts as not edited.
        return statementEditorMap.editors[descriptor]?.edited ?: false
    }

    /**
     * The action is stored before launching so the later EmailTemplate result can be matched to
     * it.
     */
    fun getEmailTemplate(action: EmailAction) {
        currentAction = action
        emailTemplateJob = viewModelScope.launch {
            kotlin.runCatching {
                val editor = statementEditorMap.getEditor(descriptor)
                // Only repositories that are SendEmailRepository can load a template; any other
                // type yields Cancelled, which handleResult ignores.
                when (val repository = editor.statementRepositoryFactory.createRepository(descriptor.type)) {
                    is SendEmailRepository -> {
                        val loader = EmailTemplateLoader(repository)
                        editor.runGetEmailTemplateApiRequest { loader(it) }
                    }
                    else -> StatementEditor.EditorState.Cancelled
                }
            }.onSuccess { handleResult(it, "") }
        }
    }

    fun getEditorState(): StatementDto {
        val editor = statementEditorMap.getEditor(descriptor)
        return editor.getCurrentStatement()
    }

    /**
     * Error and EmailTemplate results only emit events. Success also re-applies the returned
     * statement, while Idle and Cancelled do nothing.
     */
    fun handleResult(result: StatementEditor.EditorState, message: String) {
        when (result) {
            is StatementEditor.EditorState.Error -> errorEvent.value = result.errorMessage
            is StatementEditor.EditorState.Success -> {
                applyStatement(result.dto)
                messageEvent.value = message
                // Leave the screen once an existing statement was changed or a statement went to the trash
                if (isExisting() || result.dto.info.status == StatementStatus.TRASHED) {
                    closeEvent.value = true
                }
            }
            is StatementEditor.EditorState.EmailTemplate -> {
                // With no recorded action, the template is dropped.
                currentAction?.let { action ->
                    emailTemplateEvent.value = action to result.template
                }
            }
            StatementEditor.EditorState.Idle, StatementEditor.EditorState.Cancelled -> Unit
        }
    }

    /**
     * removeEditor first clears any editor already stored under an equal descriptor, and then a
     * fresh editor from the provider is stored before the statement loads.
     */
    fun initWith(type: StatementType, id: String?, action: StatementEditorMap.Action) {
        descriptor = StatementEditorMap.Descriptor(type, id, action)
        removeEditor()
        check(!statementEditorMap.hasEditor(descriptor))
        {
            "Editor for descriptor: $descriptor already exists"
        }
        statementEditorMap.editors[descriptor] = statementEditorMap.statementEditorProvider.get()
        viewModelScope.launch {
            kotlin.runCatching {
                statementTransformer.getStatementDto(descriptor)
            }.onSuccess(::applyStatement)
                .onFailure { it.printStackTrace() }
        }
    }

    /**
     * True for every action except Discard; handleResult uses this to close the screen after a
     * successful change.
     */
    fun isExisting() = descriptor.action !is StatementEditorMap.Action.Discard

    fun applyStatement(statement: StatementDto) {
        mutableTitle.value = statement.info.number
        // Follows the statement's archived state.
        mutableArchived.value = statement.info.archived
        // Also hands the statement to the editor, so later getEditorState calls return it.
        statementEditorMap.getEditor(descriptor).setStatement(statement)
    }

}
