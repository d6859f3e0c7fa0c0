/*
 * Reloads one statement payment from its repository into a shared editor and exposes saving,
 * loading and error state to the detail screen. The fragment must assign descriptor and editor
 * before calling updatePayment. The reload picks a repository by the descriptor's type, fetches by
 * statement hash and local id, and resets the editor while keeping its current files.
 */
package app.di.statementdetail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.file.factory.FindShortFileInfoUseCase
import app.rx.SingleLiveEvent
import app.statement.payment.StatementPaymentEditor
import app.statement.payment.StatementPaymentEditorRegistry
import app.taglink.TagLinkFileViewModel
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.repository.FileRepository
import com.galrodex.invoicely.android.data.repository.StatementPaymentRepositoryFactory
import com.galrodex.invoicely.android.data.toStatementPaymentDto
import kotlinx.coroutines.launch
import javax.inject.Inject

class ContactViewModel @Inject constructor(
    val paymentEditorMap: StatementPaymentEditorRegistry,
    private val paymentRepositoryFactory: StatementPaymentRepositoryFactory,
    private val errorFactory: ErrorMessageFactory,
    fileRepository: FileRepository,
    findShortFileInfoUseCase: FindShortFileInfoUseCase,
) : TagLinkFileViewModel(fileRepository, findShortFileInfoUseCase) {
    lateinit var descriptor: StatementPaymentEditorRegistry.StatementPaymentDescriptor
    lateinit var editor: StatementPaymentEditor

    val editorState = ObservableField<StatementPaymentEditor>()
    /**
     * The fragment writes the editor's edited flag here on each editor state emission, so isSaving
     * is true while there are unsaved edits.
     */
    val savingState = MutableLiveData<Boolean>()
    val isSaving: LiveData<Boolean> = savingState

    private val errorEvent = SingleLiveEvent<ErrorMessage>()
    val errors: LiveData<ErrorMessage> = errorEvent

    val loadingState = ObservableBoolean(false)

    fun updatePayment() {
        // While isSaving is true the reload is skipped so a refresh cannot overwrite pending
        // edits; loading is still cleared and listeners notified.
        if (isSaving.value == true) {
            loadingState.set(false)
            loadingState.notifyChange()
            return
        }

        loadingState.set(true)

        // Without a local id there is nothing to fetch, so only the loading flag flips.
        descriptor.id?.let { localId ->
            viewModelScope.launch {
                runCatching {
                    val repository =
                        paymentRepositoryFactory.createRepository(descriptor.type)
                    val payment = repository.byId(descriptor.statementHash, localId)
                    // Files come from the editor rather than the fetched payment, so attachments
                    // already shown survive the reload.
                    payment.toStatementPaymentDto()
                        .copy(files = getEditor().currentItem.files)
                }.onSuccess {
                    getEditor().reset(it)
                }.onFailure {
                    errorEvent.value = errorFactory.create(it)
                }
            }
        }

        loadingState.set(false)
    }

    internal companion object {
        fun ContactViewModel.getEditor(): StatementPaymentEditor = editor
    }
}
