/*
 * Collects trashed invoices, bills, estimates and recurring invoice and bill profiles from five
 * repositories, and moves them back to draft or deletes them for good. At construction it
 * subscribes to a combined RxJava stream of the repositories' trashed entries and passes each
 * combined list to observers on the main thread. It then starts a parallel fetch of all five
 * repositories for the current business. recover and delete have the block shape that
 * runApiRequests takes, and runApiRequests applies that block to each chosen item in turn. The
 * isLoading flag is shared by loading and the request runner, and both ignore a call while it is
 * set.
 */
package app.dashboard.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.model.DefaultDueSetting
import com.galrodex.invoicely.android.data.model.RecurringProfileStatus
import com.galrodex.invoicely.android.data.model.StatementStatus
import com.galrodex.invoicely.android.data.repository.BillRepository
import com.galrodex.invoicely.android.data.repository.EstimateRepository
import com.galrodex.invoicely.android.data.repository.InvoiceRepository
import com.galrodex.invoicely.android.data.repository.RecurringBillProfileRepository
import com.galrodex.invoicely.android.data.repository.RecurringInvoiceProfileRepository

import app.auth.BusinessStorage
import app.core.schedulers.SchedulerProvider
import app.invoice.duedate.chooser.DueDateValue
import app.invoice.forms.ObservableDiffList
import app.numberselector.SelectorValue
import app.presentation.home.BaseViewModel
import app.recurring.RecurringProfileDto
import app.recurring.ProfileInfo
import app.recurring.Schedule
import app.rx.SingleLiveEvent
import app.statement.editor.StatementDto
import app.statement.editor.StatementInfo

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil.ItemCallback

import unnamed.TrashItemsObserver

/**
 * The three document repositories take a StatementDto in changeStatus, and the two profile
 * repositories take a RecurringProfileDto; all five delete by hash.
 */
class TrashListViewModel(private val businessStorage: BusinessStorage,
                         private val invoiceRepository: InvoiceRepository,
                         private val billRepository: BillRepository,
                         private val estimateRepository: EstimateRepository,
                         private val invoiceProfileRepository: RecurringInvoiceProfileRepository,
                         private val billProfileRepository: RecurringBillProfileRepository,
                         private val schedulerProvider: SchedulerProvider,
                         private val errorMessageFactory: ErrorMessageFactory) : BaseViewModel() {

    /**
     * loadData and runApiRequests both return at once while this is true, so a second call during
     * a fetch or batch is dropped rather than queued.
     */
    val isLoading = androidx.databinding.ObservableBoolean(false)

    /**
     * Failures from runApiRequests are posted here as messages built by errorMessageFactory, while
     * fetch failures in loadData are swallowed and never reach it.
     */
    private val mutableError = SingleLiveEvent<ErrorMessage>()
    val error: LiveData<ErrorMessage> = mutableError

    /**
     * Compares each new list with the current one, using hash for identity and equality for
     * content, with move detection on.
     */
    @JvmField val asyncDiffer = ObservableDiffList(TrashItemDiffCallback.instance, detectMoves = true)
    /**
     * This is the same object as asyncDiffer viewed as a read-only list, and isItemChecked reads
     * it.
     */
    val items = asyncDiffer as List<TrashItem>

    /**
     * hasItems and countSelectedItems are these same objects cast to read-only LiveData.
     */
    @JvmField val mutableHasItems = MutableLiveData<Boolean>()
    val hasItems = mutableHasItems as LiveData<Boolean>

    @JvmField val mutableCount = MutableLiveData<Int>()
    val countSelectedItems = mutableCount as LiveData<Int>

    /**
     * combineLatest emits only after every source has emitted once, so no list arrives until all
     * five repositories have produced a trashed list; after that, a change in any single source
     * re-emits the whole combination. The three TrashItemsObserver steps then run in order 0, 1,
     * 2. The subscription is kept in disposables and is registered before loadData starts the
     * first fetch.
     */
    init {
        // Combines the trashed entries of all five repositories into one stream
        disposables.add(
                io.reactivex.Observable.combineLatest(
                        invoiceRepository.getTrashedByBusiness(),
                        billRepository.getTrashedByBusiness(),
                        estimateRepository.getTrashedByBusiness(),
                        invoiceProfileRepository.getTrashedByBusiness(),
                        billProfileRepository.getTrashedByBusiness(),
                        StatementListBuilder(this)
                )
                        .observeOn(schedulerProvider.mainThread())
                        .doOnNext(TrashItemsObserver<List<TrashItem>>(0, this))
                        .doOnNext(TrashItemsObserver<List<TrashItem>>(1, this))
                        .doOnNext(TrashItemsObserver<List<TrashItem>>(2, this))
                        .subscribe()
        )

        loadData()
    }

    fun loadData() {
        if (isLoading.get()) return
        isLoading.set(true)

        // The business id is read once, so all five fetches use the same business.
        val remoteId = businessStorage.getCurrentBusiness().remoteId
        viewModelScope.launch {
            // coroutineScope suspends until all five child launches finish, so isLoading is
            // cleared only after the slowest fetch.
            coroutineScope {
                // Each fetch is wrapped in runCatching, so one failing repository neither cancels
                // the others nor reports an error. For example, if the bill fetch throws, the
                // other four still complete.
                launch { runCatching { invoiceRepository.fetch(remoteId) } }
                launch { runCatching { billRepository.fetch(remoteId) } }
                launch { runCatching { estimateRepository.fetch(remoteId) } }
                launch { runCatching { invoiceProfileRepository.fetch(remoteId) } }
                launch { runCatching { billProfileRepository.fetch(remoteId) } }
            }

            isLoading.set(false)
        }
    }

    /**
     * block is applied to the items one after another in list order, inside one coroutine. For
     * items A, B and C where B throws, A is done, C is never tried, and one error message is
     * posted for B.
     */
    fun runApiRequests(items: List<TrashItem>, block: suspend (TrashItem) -> Unit) {
        if (isLoading.get()) {
            return
        }
        viewModelScope.launch {
            isLoading.set(true)

            runCatching {
                items.forEach { block.invoke(it) }
            }.onFailure { mutableError.setValue(errorMessageFactory.create(it)) }

            // This runs after success and failure alike, because runCatching holds the exception.
            isLoading.set(false)
        }
    }

    /**
     * The item type picks the repository, and the DTO carries DRAFT status built from the hash
     * alone.
     */
    suspend fun recover(item: TrashItem) {
        when (item.type) {
            TrashItemType.INVOICE -> invoiceRepository.changeStatus(toStatement(item))
            TrashItemType.BILL -> billRepository.changeStatus(toStatement(item))
            TrashItemType.ESTIMATE -> estimateRepository.changeStatus(toStatement(item))
            TrashItemType.INVOICE_PROFILE -> invoiceProfileRepository.changeStatus(toRecurringProfile(item))
            TrashItemType.BILL_PROFILE -> billProfileRepository.changeStatus(toRecurringProfile(item))
        }
    }

    suspend fun delete(item: TrashItem) {
        when (item.type) {
            TrashItemType.INVOICE -> invoiceRepository.delete(item.hash)
            TrashItemType.BILL -> billRepository.delete(item.hash)
            TrashItemType.ESTIMATE -> estimateRepository.delete(item.hash)
            TrashItemType.INVOICE_PROFILE -> invoiceProfileRepository.delete(item.hash)
            TrashItemType.BILL_PROFILE -> billProfileRepository.delete(item.hash)
        }
    }

    /**
     * Recovering moves the document back to DRAFT. Notes, language and currency are sent empty, and
     * the due date is the default ZERO setting. Only the hash comes from the trashed item.
     */
    private fun toStatement(item: TrashItem) = StatementDto(item.hash,
            info = StatementInfo(StatementStatus.DRAFT,
                    numberValue = SelectorValue.AutomaticValue,
                    notes = "",
                    language = "",
                    currency = "",
                    date = org.threeten.bp.LocalDate.now(),
                    dueDate = org.threeten.bp.LocalDate.now(),
                    dueDateValue = DueDateValue.DefaultValue(DefaultDueSetting.ZERO)))

    /**
     * Profiles are recovered the same way, as DRAFT with empty notes, language and currency. The schedule is
     * filled with empty strings and the fixed counts 1, 1 and 0.
     */
    private fun toRecurringProfile(item: TrashItem) = RecurringProfileDto(item.hash,
            schedule = Schedule(
                    recurringProfileName = "",
                    recurringStatementNumberPrefix = "",
                    recurringFrequencyCount = 1,
                    recurringOccurrences = 1,
                    recurringDueAfter = 0,
                    recurringDueAfterValue = DueDateValue.DefaultValue(DefaultDueSetting.ZERO)),
            info = ProfileInfo(RecurringProfileStatus.DRAFT,
                    notes = "",
                    language = "",
                    currency = ""))

    companion object {
        // Returns the selected flag of the first item with a matching hash, or false when the
        // current list has no such item.
        fun isItemChecked(viewModel: TrashListViewModel, hash: String): Boolean {
            return viewModel.items.firstOrNull { it.hash == hash }?.selected ?: false
        }
    }

    /**
     * Because identity is keyed on hash, an item whose other fields change under the same hash is
     * reported as changed in place rather than removed and inserted.
     */
    class TrashItemDiffCallback : ItemCallback<TrashItem>() {
        companion object {
            /**
             * The callback holds no state, so one shared instance serves asyncDiffer.
             */
            val instance = TrashItemDiffCallback()
        }

        override fun areContentsTheSame(a1: TrashItem, a2: TrashItem): Boolean {
            return a1 == a2
        }

        override fun areItemsTheSame(a1: TrashItem, a2: TrashItem): Boolean {
            return a1.hash == a2.hash
        }
    }
}
