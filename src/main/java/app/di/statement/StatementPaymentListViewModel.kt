/*
 * Holds the state of a statement's payment list screen: the displayed items, an edit mode with
 * per-item selection, loading flags, and one-shot error and PDF events. loadData triggers a fetch,
 * and the resulting items reach updateItems through PaymentListConsumer. RunApiRequestsCoroutine
 * also sets and clears isLoading around bulk deletes, and loadData ignores calls while that flag
 * is set.
 */
package app.di.statement

import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.core.schedulers.SchedulerProvider
import app.invoice.forms.CurrencyFormatter
import app.invoice.forms.DateFormatters
import app.invoice.forms.ObservableDiffList
import app.pdf.download.BusinessDownloadHandler
import app.presentation.home.BaseViewModel
import app.rx.SingleLiveEvent
import app.statement.factory.FeatureAccessChecker
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.data.remote.ServerSettings
import com.galrodex.invoicely.android.data.repository.SettingsRepository
import com.galrodex.invoicely.android.data.repository.StatementPaymentRepositoryFactory
import com.galrodex.invoicely.android.data.repository.StatementRepositoryFactory
import kotlinx.coroutines.launch

class StatementPaymentListViewModel(
    val commentRepositoryFactory: StatementPaymentRepositoryFactory,
    val receiptDownloadPdfUseCase: BusinessDownloadHandler,
    val schedulerProvider: SchedulerProvider,
    val errorMessageFactory: ErrorMessageFactory,
    val currencyFormatter: CurrencyFormatter,
    val dateTimeFormatter: DateFormatters,
    val statementRepositoryFactory: StatementRepositoryFactory,
    val settingsRepository: SettingsRepository,
    val addNewItemUseCase: FeatureAccessChecker
) : BaseViewModel() {

    /**
     * deleteCommentsBulk and DeleteItemsCoroutine read these, but loadData does not assign them,
     * so they must be set before a bulk delete or the access throws.
     */
    lateinit var type: StatementType
    lateinit var statementHash: String

    val isLoading = ObservableBoolean(false)

    /**
     * updateItems sets this to true when the list holds at least one item.
     */
    val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState

    /**
     * This is the edit-mode flag; refreshItems and PaymentItemMapper copy it onto every item.
     */
    val processingState = MutableLiveData(false)
    val processing: LiveData<Boolean> = processingState

    val errorEvents = SingleLiveEvent<ErrorMessage>()
    val errorEvent: LiveData<ErrorMessage> = errorEvents

    val pdfDownloadUris = SingleLiveEvent<Uri>()
    val pdfDownloadUri: LiveData<Uri> = pdfDownloadUris

    val items = ObservableDiffList<StatementPaymentItem>(PaymentItemDiffCallback, true)
    val itemList: List<StatementPaymentItem> = items

    fun loadData(type: StatementType, hash: String) {
        // A load already running, or a bulk delete, turns this call into a no-op instead of
        // queueing it.
        if (isLoading.get()) return

        viewModelScope.launch {
            isLoading.set(true)
            // The fetch result is not used here; items arrive through PaymentListConsumer, and
            // isLoading clears only after fetch returns or fails.
            runCatching { commentRepositoryFactory.createRepository(type).fetch(hash) }
            isLoading.set(false)
        }
    }

    fun updateItems(paymentItems: List<StatementPaymentItem>) {
        items.setItems(paymentItems)
        loadingState.value = items.isNotEmpty()
    }

    /**
     * Rebuilds every item with its selection cleared and the current edit flag. For example, an
     * item selected while editing becomes unselected and, after a cancel, leaves edit mode.
     */
    fun refreshItems() {
        updateItems(itemList.map {
            it.copy(selected = false, editMode = processingState.value ?: false)
        })
    }

    fun enableCommentEditMode() {
        // The flag must change before refreshItems runs, because refreshItems reads it.
        processingState.value = true
        refreshItems()
    }

    fun cancelCommentEditMode() {
        processingState.value = false
        refreshItems()
    }

    /**
     * Deletes the selected payments one by one, then leaves edit mode and reloads the list.
     */
    fun deleteCommentsBulk() {
        // The selection is captured before launching, so taps made afterwards do not change which
        // items are deleted.
        val selected = itemList.filter { it.selected }
        viewModelScope.launch {
            RunApiRequestsCoroutine(this@StatementPaymentListViewModel, selected, DeleteItemsCoroutine(this@StatementPaymentListViewModel)::invoke)()
            // This runs even when a delete failed, so edit mode ends and all selections are
            // cleared.
            cancelCommentEditMode()
            // The reload proceeds only because RunApiRequestsCoroutine has already cleared
            // isLoading; otherwise loadData would return early.
            loadData(type, statementHash)
        }
    }

    /**
     * Downloads the receipt's PDF; the finished file's Uri arrives through pdfDownloadUris.
     */
    fun downloadReceipt(item: StatementPaymentItem) {
        // The current business's remote id and the item's receipt hash form the request path; an
        // item without a receipt carries an empty hash.
        val businessRemoteId = receiptDownloadPdfUseCase.businessStorage.getCurrentBusiness().remoteId
        receiptDownloadPdfUseCase.downloadManager.download(
            ServerSettings.url("https://api.billing-service.example/v1/businesses/$businessRemoteId/receipts/${item.receiptHash}/pdf"),
            item.receiptNumber,
            listener = DownloadCompleteListener(this)
        )
    }

    /**
     * Items match by id. Any changed field, including selected or the edit flag, counts as changed
     * content, so the row is rebound.
     */
    object PaymentItemDiffCallback : DiffUtil.ItemCallback<StatementPaymentItem>() {
        override fun areItemsTheSame(
            oldItem: StatementPaymentItem,
            newItem: StatementPaymentItem
        ): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: StatementPaymentItem,
            newItem: StatementPaymentItem
        ): Boolean =
            oldItem == newItem
    }
}
