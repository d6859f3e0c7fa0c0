/*
 * Shared base for statement detail list screens: it holds the LiveData and observable flags the
 * view binds to, and forwards edits to a BaseStatementEditor that subclasses must assign to
 * baseEditor before the current-business stream emits. The init block pushes every business
 * emitted by CurrentBusinessProvider into that editor, and downloads and pricing-item changes go
 * through the same editor. onCleared releases the subscriptions and the editor's files. Subclasses
 * supply paging, row lookup, filtering and list movement through the abstract members.
 */
package app.di.provider.statement.file

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.BusinessStorage
import app.auth.CurrentBusinessProvider
import app.core.schedulers.SchedulerProvider
import app.invoice.duedate.chooser.DueDateValue
import app.invoice.forms.CurrencyFormatter
import app.invoice.forms.DateFormatters
import app.presentation.home.BaseViewModel
import app.rx.SingleLiveEvent
import app.statement.editor.BaseStatementEditor
import app.statement.editor.EditableLineItem
import app.statement.editor.EditablePricingItem
import app.statement.editor.PricingItemTypeComparator
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.model.Business
import com.galrodex.invoicely.android.data.model.PricingItem
import com.galrodex.invoicely.android.data.remote.download_manager.AbstractDownloadManager
import com.galrodex.invoicely.android.data.repository.FileRepository
import com.galrodex.invoicely.android.data.toEditablePricingItem
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate

abstract class BaseStatementDetailListViewModel(
    private val fileRepository: FileRepository,
    val sessionStore: BusinessStorage,
    private val businessRepository: CurrentBusinessProvider,
    internal val currencyFormatter: CurrencyFormatter,
    internal val dateTimeFormatter: DateFormatters,
    private val schedulerProvider: SchedulerProvider
) : BaseViewModel() {

    /**
     * loadingKey is the writable source; loading exposes the same value read-only to observers.
     */
    val loadingKey = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingKey
    val error = SingleLiveEvent<ErrorMessage>()
    private val error1: LiveData<ErrorMessage> = error
    lateinit var baseEditor: BaseStatementEditor
    val editable = MutableLiveData<Boolean>()
    private val editable1: LiveData<Boolean> = editable
    /**
     * Both flags are data-binding observables and start false until set.
     */
    val dialogState = ObservableBoolean()
    val sortState = ObservableBoolean()

    abstract fun getSearchText(): String

    abstract fun getCurrentFilter(): DueDateValue?

    abstract fun getSelectedDate(): LocalDate

    abstract fun getTitle(): String

    init {
        // The subscription is kept in disposables so onCleared can clear it. The map step hands
        // each emitted business to the editor and passes it on unchanged, and subscribe takes no
        // handlers.
        disposables.add(
            businessRepository.currentBusiness
                .map { business: Business ->
                    baseEditor.setBusiness(business)
                    business
                }
                .observeOn(schedulerProvider.mainThread())
                .subscribe()
        )
    }

    /**
     * Downloads one of the statement's files; the download is kept under the file's id, the key
     * the chips' isRunning and removeDownload use.
     */
    fun downloadFile(
        id: Long,
        fileName: String,
        url: String,
        listener: AbstractDownloadManager.OnDownloadCompleteListener
    ) {
        // download is evaluated first, so the download starts before its result is stored under
        // the id.
        baseEditor.downloadStorage.addDownload(
            id.toString(),
            baseEditor.downloadManager.download(url, fileName, listener)
        )
    }

    /**
     * True only when editable holds true; an unset (null) or false value reads as false.
     */
    val isEditable: Boolean
        get() = editable1.value == true

    abstract fun getRowViewModel(position: Int): EditablePricingItem
    abstract fun getItemDescriptor(position: Int): EditableLineItem
    abstract fun hasNextPage(): Boolean

    fun addPricingItems(items: List<PricingItem>) {
        // Builds a new list from the editor's current items plus the converted new ones. For
        // example, two existing items and one added give three, which are then sorted by
        // PricingItemTypeComparator. Lists of zero or one item skip the sort.
        val pricingItems = baseEditor.getPricingItems()
            .toMutableList() // Convert to a mutable list
            .apply {
                addAll(items.map { eachPriceItem -> eachPriceItem.toEditablePricingItem() })
                if (size > 1) {
                    sortWith(PricingItemTypeComparator())
                }
            }

        // The editor gets the merged list first, and only then is notifyChanged called, so the
        // change is announced after the list is in place.
        baseEditor.setPricingItems(pricingItems)
        baseEditor.notifyChanged()
    }

    abstract fun selectToCompany(clientId: String)

    abstract fun onStatusFilter(key: String?)

    abstract fun selectFromCompany(clientId: String)

    fun setDueDate(date: DueDateValue) {
        baseEditor.setState(date)
    }

    abstract fun moveItem(oldPos: Int, newPos: Int)

    abstract fun onNoteChanged(content: String?)

    abstract fun getViewType(index: Int): Int

    override fun onCleared() {
        // Clears the business subscription, then deletes the editor's orphaned files and disposes
        // its disposable if one exists.
        disposables.clear()
        baseEditor.deleteOrphanedFiles()
        baseEditor.disposable?.dispose()
    }

    /**
     * Runs in viewModelScope, so the fetch is cancelled when the view model is cleared. The
     * returned Job lets callers track it, and the fetch result itself is discarded.
     */
    fun fetchFilesInfo() = viewModelScope.launch {
        // A failed fetch is ignored
        runCatching { fileRepository.fetch() }
    }
}
