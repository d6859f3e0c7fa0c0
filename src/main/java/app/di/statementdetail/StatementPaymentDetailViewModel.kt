/*
 * Holds the state for a statement payment detail screen. It keeps one editor in the shared
 * StatementPaymentEditorRegistry, keyed by a descriptor built from the local id, statement hash
 * and type. initWith must run before any other method because descriptor is lateinit. It seeds the
 * editor with a blank DTO or with one loaded from the repository. Saved results, errors and
 * messages go out through LiveData, and the editor slot is released when the view model is
 * cleared.
 */
package app.di.statementdetail

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.file.factory.FindShortFileInfoUseCase
import app.presentation.home.BaseViewModel
import app.rx.SingleLiveEvent
import app.statement.payment.StatementPaymentEditorRegistry.StatementPaymentDescriptor
import app.statement.payment.StatementPaymentDto
import app.statement.payment.StatementPaymentEditor
import app.statement.payment.StatementPaymentEditorRegistry
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.model.PaymentType
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.data.repository.StatementPaymentRepositoryFactory
import com.galrodex.invoicely.android.data.toStatementPaymentDto
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate

class StatementPaymentDetailViewModel(
        val paymentEditorMap: StatementPaymentEditorRegistry,
        val repositoryFactory: StatementPaymentRepositoryFactory,
        val errorMessageFactory: ErrorMessageFactory,
        val findShortFileInfoUseCase: FindShortFileInfoUseCase,
        val resources: Resources
) : BaseViewModel() {

    /**
     * The mutable backing field is written by SaveStatementPaymentCoroutine after a new item is
     * created, and observers read it through detail.
     */
    val detailState = MutableLiveData<StatementPaymentEditor.SaveResult.Success>()
    val detail: LiveData<StatementPaymentEditor.SaveResult.Success> = detailState

    /**
     * SingleLiveEvent is used for one-off error and message notifications rather than persistent
     * state.
     */
    val errorMessageEvent = SingleLiveEvent<ErrorMessage>()
    val errorMessage: LiveData<ErrorMessage> = errorMessageEvent

    val messageEvent = SingleLiveEvent<String>()
    val message: LiveData<String> = messageEvent

    private var loadJob: Job? = null
    lateinit var descriptor: StatementPaymentDescriptor

    /**
     * Sets the registry slot for this descriptor to null instead of removing the key, and drops
     * this view model's disposables.
     */
    private fun releaseEditor() {
        paymentEditorMap.editors[this.descriptor] = null
        disposables.clear()
    }

    override fun onCleared() {
        releaseEditor()
    }

    /**
     * A payment counts as new when the descriptor's id is null; this decides blank seeding, the
     * success wording and whether detailState is set.
     */
    fun isNew(): Boolean = descriptor.id == null

    /**
     * Flags the editor as edited and calls refresh on it, so isDirty reports true afterwards.
     */
    fun markDirty() {
        val editor = paymentEditorMap.getEditor(descriptor)
        editor.edited = true
        editor.refresh()
    }

    fun isDirty(): Boolean = paymentEditorMap.getEditor(descriptor).edited

    fun initWith(localId: String?, statementHash: String, type: StatementType) {
        descriptor = StatementPaymentDescriptor(localId, statementHash, type)
        // Releasing first clears any editor left under the same descriptor before a fresh one is
        // registered.
        releaseEditor()

        if (paymentEditorMap.editors[descriptor] != null) {
            error("Editor for descriptor: $descriptor already exists")
        }

        // Each initWith call registers a new editor instance from the provider.
        val editor = paymentEditorMap.statementPaymentEditorProvider.get()
        paymentEditorMap.editors[descriptor] = editor

        if (isNew()) {
            // A blank payment for this statement, dated today, typed OTHER, with amount 0.0 and
            // empty lists.
            publish(StatementPaymentDto(
                    null,
                    statementHash,
                    LocalDate.now(),
                    PaymentType.OTHER,
                    0.0,
                    null,
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()
            ))
        } else {
            // load the existing payment and resolve its file infos
            viewModelScope.launch {
                runCatching {
                    repositoryFactory.createRepository(type)
                            .byLocalId(localId ?: "")
                            .toStatementPaymentDto()
                            .let {
                                // Replaces the loaded file entries with short file infos looked up
                                // by their ids; entries without an id are dropped.
                                it.copy(files = findShortFileInfoUseCase.findListOfShortFileInfoByIds(it.files.mapNotNull { f -> f.id }))
                            }
                }.onSuccess {
                    publish(it)
                }.onFailure {
                    // On failure the stack trace is printed and the editor keeps no loaded data.
                    it.printStackTrace()
                }
            }
        }
    }

    /**
     * Resets the current editor with the given DTO; the save coroutine also calls this with the
     * saved item.
     */
    fun publish(dto: StatementPaymentDto) = paymentEditorMap.getEditor(descriptor).reset(dto)
}
