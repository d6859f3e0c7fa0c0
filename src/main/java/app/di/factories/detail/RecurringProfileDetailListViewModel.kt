/*
 * Backs a detail screen for one recurring profile by answering the base statement list contract
 * from a RecurringProfileEditor. Its callbacks replace the editor's dirty copy and then call
 * notifyChanged. Detail rows live in itemsDiffer and pricing rows in summaryDiffer, and each list
 * is diffed by its own callback. descriptor and editor are lateinit, so they must be assigned
 * before any getter, callback or fetchProfile runs. Company, profile and pricing lookups run in
 * viewModelScope, and failures go to error except for the pricing load.
 */
package app.di.factories.detail

import android.content.res.Resources
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.auth.BusinessStorage
import app.auth.CurrentBusinessProvider
import app.core.schedulers.SchedulerProvider
import app.currency.CountryCodeResolver
import app.di.provider.statement.file.BaseStatementDetailListViewModel
import app.invoice.forms.CurrencyFormatter
import app.invoice.forms.DateFormatters
import app.invoice.forms.ObservableDiffList
import app.recurring.RecurringProfileDtoTransformer
import app.recurring.RecurringProfileEditor
import app.recurring.RecurringProfileEditorMap
import app.statement.editor.EditableLineItem
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.repository.FileRepository
import com.galrodex.invoicely.android.data.repository.RecurringProfileRepositoryFactory
import java.util.Collections
import kotlinx.coroutines.launch

class RecurringProfileDetailListViewModel(
    val profileEditorMap: RecurringProfileEditorMap,
    private val dtoTransformer: RecurringProfileDtoTransformer,
    private val repositoryFactory: RecurringProfileRepositoryFactory,
    private val errorMessageFactory: ErrorMessageFactory,
    val resources: Resources,
    businessStorage: BusinessStorage,
    businessObserver: CurrentBusinessProvider,
    schedulerProvider: SchedulerProvider,
    fileRepository: FileRepository,
    currencyFormatter: CurrencyFormatter,
    dateTimeFormatter: DateFormatters
) : BaseStatementDetailListViewModel(
    fileRepository,
    businessStorage,
    businessObserver,
    currencyFormatter,
    dateTimeFormatter,
    schedulerProvider
) {
    /**
     * Pricing rows match by itemId but are never reported as unchanged, so every matched row is
     * rebound on each diff.
     */
    object RowCallback : DiffUtil.ItemCallback<ListItem.PricingItem>() {
        override fun areItemsTheSame(oldItem: ListItem.PricingItem, newItem: ListItem.PricingItem) =
            oldItem.itemId == newItem.itemId

        override fun areContentsTheSame(oldItem: ListItem.PricingItem, newItem: ListItem.PricingItem) =
            false
    }

    /**
     * Rows match by itemId; two line items count as unchanged only when they hold the very same
     * EditableLineItem instance and an equal amount.
     */
    object DetailRowCallback : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) =
            oldItem.itemId == newItem.itemId

        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem) = if (oldItem is ListItem.LineItem && newItem is ListItem.LineItem)
            oldItem.item == newItem.item
            && oldItem.amount == newItem.amount
            && oldItem.item === newItem.item
        else
            // Schedule, profile and total rows show the editor behind them, which each update has
            // changed, so only headers are compared.
            oldItem is ListItem.Header && oldItem == newItem
    }

    /**
     * fetchProfile loads into the editor held here, not into the editor property; while this field
     * is empty, a fetched profile is dropped.
     */
    val editorLiveData = ObservableField<RecurringProfileEditor>()
    val itemsDiffer = ObservableDiffList(
        DetailRowCallback,
        detectMoves = true
    ) 

    /**
     * items and summaryItems are the differ objects themselves, typed as lists, so reads through
     * them see the same rows.
     */
    val items: List<ListItem> = itemsDiffer
    val summaryDiffer = ObservableDiffList(
        RowCallback,
        detectMoves = true
    ) 
    val summaryItems: ObservableDiffList<ListItem.PricingItem> = summaryDiffer

    /**
     * fetchProfile reads its action, id and type to decide whether and what to load; reading it
     * before assignment throws.
     */
    lateinit var descriptor: RecurringProfileEditorMap.Descriptor
    lateinit var editor: RecurringProfileEditor

    /**
     * Indexes summaryItems, not items, so positions here count pricing rows only.
     */
    override fun getRowViewModel(position: Int) = summaryItems[position].pricingItem

    // Position relative to the first line item in the list
    override fun getViewType(position: Int) =
        position - items.indexOfFirst { it is ListItem.LineItem }.coerceAtLeast(0)

    override fun hasNextPage(): Boolean {
        // Reports another page for as long as no pricing rows are present.
        return summaryItems.isEmpty()
    }

    override fun getTitle() =
        editor.getTitle()

    /**
     * The base class's date, filter and search values are taken from the active profile's schedule
     * and from the dirty copy's language.
     */
    override fun getSelectedDate() = editor.getActiveProfile().schedule.recurringStartDate

    override fun getCurrentFilter() = editor.getActiveProfile().schedule.recurringDueAfterValue

    override fun getSearchText() =
        CountryCodeResolver.resolve(editor.dirty.info.language).name

    /**
     * Any row that is not a line item, such as a header, throws IllegalStateException, so callers
     * must pass a line-item position.
     */
    override fun getItemDescriptor(position: Int): EditableLineItem = items[position].let {
        if (it is ListItem.LineItem)
            it.item
        else throw IllegalStateException("$it is not LineItem")
    }

    override fun moveItem(fromPosition: Int, toPosition: Int) {
        // Exchanges the two rows rather than shifting the rows between them: moving 0 to 3 swaps
        // rows 0 and 3 and leaves rows 1 and 2 in place.
        Collections.swap(itemsDiffer.list, fromPosition, toPosition)
    }

    override fun selectFromCompany(clientId: String) {
        viewModelScope.launch {
            // A failed lookup leaves the editor untouched and reports through error.
            runCatching { dtoTransformer.getCompanyDetail(clientId) }
                .onSuccess { company ->
                    with(editor) {
                        dirty = dirty.copy(from = company)
                        notifyChanged()
                    }
                }
                .onFailure { error.value = errorMessageFactory.create(it) }
        }
    }

    override fun selectToCompany(clientId: String) {
        viewModelScope.launch {
            // Works like selectFromCompany but fills the to field; a failed lookup leaves the
            // editor unchanged.
            runCatching { dtoTransformer.getCompanyDetail(clientId) }
                .onSuccess { company ->
                    with(editor) {
                        dirty = dirty.copy(to = company)
                        notifyChanged()
                    }
                }
                .onFailure { error.value = errorMessageFactory.create(it) }
        }
    }

    override fun onStatusFilter(s: String?) {
        with(editor) {
            // This callback stores its string as the profile currency. A null string changes
            // nothing.
            dirty = dirty.copy(info = dirty.info.copy(currency = s ?: return))
            // Because the return above exits onStatusFilter itself, a null string also skips this
            // notifyChanged call.
            notifyChanged()
        }
    }

    override fun onNoteChanged(s: String?) {
        with(editor) {
            // The string is stored as the profile language, which getSearchText resolves through
            // CountryCodeResolver. A null string changes nothing.
            dirty = dirty.copy(info = dirty.info.copy(language = s ?: return))
            // As in onStatusFilter, a null string returns before this call, so observers are not
            // notified.
            notifyChanged()
        }
    }

    fun fetchProfile() {
        // A call made while loading is already true is ignored.
        if (loading.value == true) return
        loadingKey.value = true
        // Only the Dismiss action loads anything; for other actions just the loading flag is
        // toggled.
        if (descriptor.action is RecurringProfileEditorMap.Action.Dismiss)
            viewModelScope.launch {
                runCatching {
                    // A descriptor with no id makes the block yield null, so nothing is loaded and
                    // no error is set.
                    val profileId = descriptor.id ?: return@runCatching null
                    repositoryFactory.createRepository(descriptor.type).byId(profileId)
                    // The profile handed to the editor is the one the transformer builds from
                    // descriptor.
                    dtoTransformer.getRecurringProfileDto(descriptor)
                }.onSuccess { profile ->
                    profile?.let { editorLiveData.get()?.loadProfile(it) }
                }.onFailure { throwable ->
                    error.value = errorMessageFactory.create(throwable)
                }
            }
        // Runs as soon as launch returns, not after the launched load finishes.
        loadingKey.value = false
    }

    fun getDefaultPricingItems() {
        viewModelScope.launch {
            // Successful results go to addPricingItems; a failure is caught and nothing is written
            // to error.
            runCatching { dtoTransformer.pricingItemListUseCase.getDefaultPricingItems() }
                .onSuccess { addPricingItems(it) }
        }
    }

}
