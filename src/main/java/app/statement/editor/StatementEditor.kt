/*
 * Holds a statement being edited as two copies, the saved `original` and the working `dirty`, and
 * runs the repository calls that create, edit, re-status, email or mark it sent. `setStatement`
 * must run first, because both copies are `lateinit` and every other method reads them. Each
 * remote call turns its outcome into an `EditorState` and brackets the work with
 * `loadingSubject2`, which doubles as a guard: a call made while it is true returns `Idle` and
 * does nothing. The `edited` flag decides which copy `getCurrentStatement` returns, and
 * `notifyChanged` pushes that copy to `originalStream`.
 */
package app.statement.editor

import app.core.schedulers.SchedulerProvider
import app.currency.CurrencyCatalog
import app.file.factory.UploadFileUseCase
import app.invoice.duedate.chooser.DueDateValue
import app.invoice.forms.DateFormatters
import com.galrodex.invoicely.android.data.error.ErrorCode
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.local.DownloadStorage
import com.galrodex.invoicely.android.data.model.Business
import com.galrodex.invoicely.android.data.model.FileInfo
import com.galrodex.invoicely.android.data.model.StatementEmail
import com.galrodex.invoicely.android.data.model.StatementStatus
import com.galrodex.invoicely.android.data.model.toDueDate
import com.galrodex.invoicely.android.data.remote.InvoicelyException
import com.galrodex.invoicely.android.data.remote.download_manager.ManageFilesDownloadManager
import com.galrodex.invoicely.android.data.repository.FileRepository
import com.galrodex.invoicely.android.data.repository.StatementRepositoryFactory
import com.galrodex.invoicely.android.data.toCompanyDetail
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.CancellationException

class StatementEditor(
    val statementRepositoryFactory: StatementRepositoryFactory,
    private val statementTransformer: StatementDtoTransformerUseCase,
    private val errorMessageFactory: ErrorMessageFactory,
    val repositories: LocalDataSources,
    val dateTimeFormatter: DateFormatters,
    fileRepository: FileRepository,
    uploadFileUseCase: UploadFileUseCase,
    downloadManager: ManageFilesDownloadManager,
    downloadStorage: DownloadStorage,
    schedulerProvider: SchedulerProvider
) : BaseStatementEditor(fileRepository, uploadFileUseCase, downloadManager, downloadStorage, schedulerProvider) {

    /**
     * The last saved or loaded statement; remote calls such as `changeStatus` and the email
     * request build from it, not from `dirty`.
     */
    lateinit var original: StatementDto
    /**
     * The working copy that all setters change; `save` sends this one.
     */
    lateinit var dirty: StatementDto
    /**
     * While false, `getCurrentStatement` and `originalStream` show `original` even if `dirty` has
     * changes; only a successful `save` resets it here.
     */
    var edited: Boolean = false

    private val originalSubject: BehaviorSubject<StatementDto> = BehaviorSubject.create()
    val originalStream: Observable<StatementDto> = originalSubject

    /**
     * Has no value until the first `onNext`, so `value == true` is false at start and the first
     * request goes through.
     */
    private val loadingSubject2: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val loadingStream: Observable<Boolean> = loadingSubject2

    /**
     * The single result type of every remote call: a reloaded statement, a mapped error, an email
     * template, a coroutine cancellation, or `Idle` when a call was skipped because another was
     * running.
     */
    sealed class EditorState {
        data class Success(val dto: StatementDto) : EditorState()
        data class Error(val errorMessage: ErrorMessage) : EditorState()
        data class EmailTemplate(val template: StatementEmail) : EditorState()
        object Cancelled : EditorState()
        object Idle : EditorState()
    }

    /**
     * Gives `dirty` line and pricing containers made by their own `copy()` so that edits to
     * `dirty` go to those containers, then publishes the current copy.
     */
    fun setStatement(statement: StatementDto) {
        this.original = statement
        dirty = statement.copy(
            lineItems = statement.lineItems.copy(),
            pricingItems = statement.pricingItems.copy()
        )
        notifyChanged()
    }

    /**
     * Does not notify observers; `setState` wraps this and then calls `notifyChanged`.
     */
    fun setPaymentTerms(dueDateValue: DueDateValue) {
        dirty = dirty.copy(info = dirty.info.copy(dueDateValue = dueDateValue))
        // A custom date is taken as is, while a default setting is resolved against
        // `dirty.info.date`. Any other `DueDateValue` subtype throws, leaving `dueDateValue`
        // changed but `dueDate` unchanged.
        val timestamp = when (dueDateValue) {
            is DueDateValue.CustomDate -> dueDateValue.date
            is DueDateValue.DefaultValue -> dueDateValue.setting.toDueDate(dirty.info.date)
            else -> throw IllegalStateException("Unsupported type for statement")
        }
        dirty = dirty.copy(info = dirty.info.copy(dueDate = timestamp))
    }

    suspend fun runGetEmailTemplateApiRequest(apiRequest: suspend (hash: String) -> StatementEmail): EditorState {
        // Returns `Idle` without calling the API when a request is already marked as loading.
        return if (loadingSubject2.value == true) EditorState.Idle else {
            loadingSubject2.onNext(true)
            // `runCatching` also catches a coroutine `CancellationException`, which `toErrorState`
            // maps to `Cancelled` rather than `Error`.
            runCatching { apiRequest(original.hash) }.fold(
                onSuccess = EditorState::EmailTemplate,
                onFailure = ::toErrorState
            ).also {
                // Runs after either outcome, so the loading flag is cleared on success and on
                // failure.
                loadingSubject2.onNext(false)
            }
        }
    }

    suspend fun updateStatement(descriptor: StatementEditorMap.Descriptor, statement: StatementDto): EditorState {
        // The repository is picked by `descriptor.type`, so the same editor serves each statement
        // kind the factory supports.
        val repository = statementRepositoryFactory.createRepository(descriptor.type)
        return if (loadingSubject2.value == true) EditorState.Idle else {
            loadingSubject2.onNext(true)
            runCatching {
                // The repository returns a record whose `hash` is used to reload the full
                // statement. A `Cancel` action is replaced with `Discard` for that reload, while
                // any other action is kept.
                val createdBill = repository.edit(statement)
                statementTransformer.getStatementDto(descriptor.copy(
                    id = createdBill.hash, action = descriptor.action.takeUnless { it is StatementEditorMap.Action.Cancel } ?: StatementEditorMap.Action.Discard()
                ))
            }.fold(
                onSuccess = EditorState::Success,
                onFailure = {
                    it.printStackTrace()
                    toErrorState(it)
                }
            ).also {
                loadingSubject2.onNext(false)
            }
        }
    }

    suspend fun changeStatus(descriptor: StatementEditorMap.Descriptor, status: StatementStatus): EditorState {
        val repository = statementRepositoryFactory.createRepository(descriptor.type)
        // Built from `original`, not `dirty`, so unsaved edits are not sent with a status change.
        val statement = original.copy(info = original.info.copy(status = status))
        return if (loadingSubject2.value == true) EditorState.Idle else {
            loadingSubject2.onNext(true)
            runCatching {
                val createdBill = repository.changeStatus(statement)
                statementTransformer.getStatementDto(descriptor.copy(
                    id = createdBill.hash, action = descriptor.action.takeUnless { it is StatementEditorMap.Action.Cancel } ?: StatementEditorMap.Action.Discard()
                ))
            }.fold(
                onSuccess = EditorState::Success,
                onFailure = {
                    it.printStackTrace()
                    toErrorState(it)
                }
            ).also {
                loadingSubject2.onNext(false)
            }
        }
    }

    suspend fun save(descriptor: StatementEditorMap.Descriptor): EditorState {
        // Both parties must be set. Otherwise nothing is uploaded or sent and the result is an
        // `EMPTY_CONNECTION_HASH` error.
        return if (dirty.to != null && dirty.from != null) {
            loadingSubject2.onNext(true)
            // `loadingSubject` is inherited and stays true across both the upload and the save
            // that follows.
            loadingSubject.onNext(true)
            val result = runCatching {
                uploadFilesFromLineItems(dirty.lineItems.items)
            }
            // An upload failure clears both loading flags and returns before any statement request
            // is made.
            result.exceptionOrNull()?.let {
                loadingSubject2.onNext(false)
                loadingSubject.onNext(false)
                return toErrorState(it)
            }
            // Cleared before delegating because `updateStatement` and `createStatement` return
            // `Idle` while this flag is true.
            loadingSubject2.onNext(false)
            // A `Discard` action means the statement already exists and is edited; any other
            // action creates a new one.
            val data = if (descriptor.action is StatementEditorMap.Action.Discard) {
                updateStatement(descriptor, dirty)
            } else {
                createStatement(descriptor, dirty)
            }
            // On success `edited` becomes false, so the emitted statement is `original`;
            // `original` is not replaced with the returned DTO here.
            if (data is EditorState.Success) {
                edited = false
                notifyChanged()
            }
            loadingSubject.onNext(false)
            data
        } else {
            EditorState.Error(errorMessageFactory.create(InvoicelyException(ErrorCode.EMPTY_CONNECTION_HASH)))
        }
    }

    private suspend fun createStatement(descriptor: StatementEditorMap.Descriptor, statement: StatementDto): EditorState {
        // New statements are always created with status `OPEN`, whatever status `dirty` holds.
        val statementWithStatus = statement.copy(info = statement.info.copy(status = StatementStatus.OPEN))
        val repository = statementRepositoryFactory.createRepository(descriptor.type)
        return if (loadingSubject2.value == true) EditorState.Idle else {
            loadingSubject2.onNext(true)
            runCatching {
                val createdBill = repository.create(statementWithStatus)
                statementTransformer.getStatementDto(descriptor.copy(
                    id = createdBill.hash, action = descriptor.action.takeUnless { it is StatementEditorMap.Action.Cancel } ?: StatementEditorMap.Action.Discard()
                ))
            }.fold(
                onSuccess = EditorState::Success,
                onFailure = {
                    it.printStackTrace()
                    toErrorState(it)
                }
            ).also {
                loadingSubject2.onNext(false)
            }
        }
    }

    fun getCurrentStatement() = if (isEditable()) dirty else original

    /**
     * Keeps cancellation apart from failures so callers can ignore it instead of showing an error.
     */
    private fun toErrorState(throwable: Throwable): EditorState = if (throwable is CancellationException) {
        EditorState.Cancelled
    } else {
        EditorState.Error(errorMessageFactory.create(throwable))
    }

    /**
     * Moves the statement through the listed statuses one at a time and then sets `sent`. The
     * first result that is not `Success` is returned at once, so a failed step skips the rest.
     */
    suspend fun markAsSent(descriptor: StatementEditorMap.Descriptor): EditorState {
        var statement = original
        // Statuses to step through, chosen by the declaration position of the current status
        val lastStatuses = when (statement.info.status.ordinal) {
            0 -> listOf(StatementStatus.OPEN)
            // For example, a status declared sixth takes two `changeStatus` calls, to `DRAFT` and
            // then to `OPEN`. Each call builds from `original` with the new status. Any ordinal
            // other than 0 or 5 skips straight to the `sent` update.
            5 -> listOf(StatementStatus.DRAFT, StatementStatus.OPEN)
            else -> listOf()
        }
        lastStatuses.forEach {
            when (val state = changeStatus(descriptor, it)) {
                is EditorState.Success -> {
                    statement = state.dto
                }
                else -> {
                    return state
                }
            }
        }
        // Uses the DTO returned by the last successful status change, or `original` when no change
        // was needed.
        val updated = statement.copy(info = statement.info.copy(sent = true))
        return updateStatement(descriptor, updated)
    }

    override fun getTitle(): String {
        // The title is the currency code of the working copy, so it follows currency edits before
        // they are saved.
        return CurrencyCatalog.getCurrency(dirty.info.currency).code
    }

    override fun getLineItems(): List<EditableLineItem> {
        return dirty.lineItems.items
    }

    override fun getSavedLineItems(): List<EditableLineItem> {
        return original.lineItems.items
    }

    override fun getPricingItems(): List<EditablePricingItem> {
        return dirty.pricingItems.items
    }

    override fun isEditable(): Boolean {
        return edited
    }

    override fun notifyChanged() {
        originalSubject.onNext(getCurrentStatement())
    }

    fun getFormattedDate(): String {
        return dateTimeFormatter.formatDate(dirty.info.date)
    }

    fun isOriginalEmpty() = original.hash.isEmpty()

    /**
     * Remote file data is attached to both copies, so a file that came from the server does not
     * appear as an unsaved change.
     */
    override fun applyRemoteFiles(files: List<FileInfo>) {
        original = original.copy(
            lineItems = attachRemoteFiles(original.lineItems.copy(), files)
        )
        dirty = dirty.copy(
            lineItems = attachRemoteFiles(dirty.lineItems.copy(), files)
        )
        notifyChanged()
    }

    override fun updateLineItems(items: List<EditableLineItem>) {
        dirty = dirty.copy(lineItems = LineItems(items))
    }

    override fun setState(dueDateValue: DueDateValue) {
        setPaymentTerms(dueDateValue)
        notifyChanged()
    }

    /**
     * Changes only `original`, the copy shown while `edited` is false, and does not notify
     * observers.
     */
    override fun updateDisplayedItems(items: List<EditableLineItem>) {
        original = original.copy(lineItems = LineItems(items))
    }

    override fun setPricingItems(items: List<EditablePricingItem>) {
        dirty = dirty.copy(pricingItems = PricingItems(items))
    }

    override fun setBusiness(companyDetail: Business) {
        val detail = companyDetail.toCompanyDetail()
        // A business whose hash matches the current sender replaces `from`; any other, including
        // when `from` is null, replaces `to`. Both copies are updated so the change is not counted
        // as unsaved.
        if (original.from?.hash == companyDetail.hash) {
            original = original.copy(from = detail)
            dirty = dirty.copy(from = detail)
        } else {
            original = original.copy(to = detail)
            dirty = dirty.copy(to = detail)
        }
        notifyChanged()
    }

}
