/*
 * Drives an editable statement detail list by reading and editing a StatementEditor and exposing
 * two diff lists: one of line items mixed with header rows, and one of pricing rows. The edit
 * methods replace editor.dirty with a modified copy and then call notifyChanged so observers pick
 * up the change. Company lookups and reloads run in viewModelScope inside runCatching, and any
 * failure is posted to error through errorMessageFactory. editor and descriptor are lateinit, so
 * they must be assigned before any member that reads them runs.
 */
package app.di.provider.statement.file

import android.content.res.Resources
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DiffUtil
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.repository.FileRepository
import com.galrodex.invoicely.android.data.repository.StatementRepositoryFactory
import androidx.lifecycle.viewModelScope
import app.auth.BusinessStorage
import app.auth.CurrentBusinessProvider
import app.core.schedulers.SchedulerProvider
import app.currency.CountryCodeResolver
import app.invoice.duedate.chooser.DueDateValue
import app.invoice.forms.CurrencyFormatter
import app.invoice.forms.DateFormatters
import app.invoice.forms.ObservableDiffList
import app.statement.editor.EditableLineItem
import app.statement.editor.EditablePricingItem
import app.statement.editor.StatementDto
import app.statement.editor.StatementDtoTransformerUseCase
import app.statement.editor.StatementEditor
import app.statement.editor.StatementEditorMap
import java.util.Collections
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate

internal class StatementDetailListViewModel(
    statementEditorMap: StatementEditorMap,
    internal val statementTransformer: StatementDtoTransformerUseCase,
    val statementRepositoryFactory: StatementRepositoryFactory,
    val errorMessageFactory: ErrorMessageFactory,
    val resources: Resources,
    fileRepository: FileRepository,
    businessStorage: BusinessStorage,
    businessObserver: CurrentBusinessProvider,
    currencyFormatter: CurrencyFormatter,
    dateTimeFormatter: DateFormatters,
    schedulerProvider: SchedulerProvider
) : BaseStatementDetailListViewModel(
    fileRepository,
    businessStorage,
    businessObserver,
    currencyFormatter,
    dateTimeFormatter,
    schedulerProvider
) {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; the title,
     * date, filter, search and edit methods all read it.
     */
    lateinit var editor: StatementEditor
    /**
     * refreshStatement checks its id and action to decide whether a reload may run.
     */
    lateinit var descriptor: StatementEditorMap.Descriptor
    val statementEditorMap: StatementEditorMap = statementEditorMap
    val editorLiveData = ObservableField<StatementEditor>()
    var displayStatement: StatementDto? = null
    var originalStatement: StatementDto? = null
    var userProfileLoading = false

    /**
     * With detectMoves set, the diff reports reordered rows as moves instead of a removal plus an
     * insertion.
     */
    internal val items = ObservableDiffList(LineItemDiffCallback, detectMoves = true)
    /**
     * This is the same object as items, exposed as a read-only List for position lookups.
     */
    internal val itemList: List<StatementDetailItem> = items

    internal val summaryItems = ObservableDiffList(ExtraItemDiffCallback, detectMoves = true)
    /**
     * This is the same object as summaryItems, under a second name.
     */
    internal val summaryItemList = summaryItems

    // Position counted from the first line item
    override fun getViewType(position: Int): Int {
        // Non-line rows before the first LineItem are counted and subtracted, so a header at 0
        // with line items from 1 maps position 3 to 2; with no LineItem at all, the position comes
        // back unchanged.
        val adapterList = itemList
        var nonLineItemCount = 0
        for (item in adapterList) {
            if (item !is StatementDetailItem.LineItem) {
                nonLineItemCount++
            } else {
                return position - nonLineItemCount
            }
        }
        return position
    }

    /**
     * This is true only while there are no summary rows.
     */
    override fun hasNextPage(): Boolean = summaryItemList.isEmpty()

    override fun getTitle(): String = editor.getTitle()

    override fun getSelectedDate(): LocalDate = editor.getCurrentStatement().info.date

    override fun getCurrentFilter(): DueDateValue? = editor.getCurrentStatement().info.dueDateValue

    override fun getSearchText(): String {
        // The flag is looked up from the language field of the dirty statement info.
        val currencyCode = editor.dirty.info.language
        return CountryCodeResolver.findCountryFlag(currencyCode).flag
    }

    override fun getItemDescriptor(position: Int): EditableLineItem {
        // Only LineItem rows carry an EditableLineItem, so any other row type at this position
        // throws.
        val item = itemList[position]
        if (item is StatementDetailItem.LineItem) {
            return item.item
        }
        throw IllegalStateException("$item is not LineItem")
    }

    override fun selectFromCompany(clientId: String) {
        // On success only the from party is replaced and observers are notified; on failure an
        // error message is posted and the editor is left as it was.
        viewModelScope.launch {
            val c = kotlin.runCatching {
                statementTransformer.getCompanyDetail(clientId)
            }
            c.onSuccess { company ->
                editor.dirty = editor.dirty.copy(from = company)
                editor.notifyChanged()
            }
            c.exceptionOrNull()?.let {
                error.value = errorMessageFactory.create(it)
            }
        }
    }

    override fun selectToCompany(clientId: String) {
        // This follows the same flow as selectFromCompany but replaces the to party.
        viewModelScope.launch {
            val c = runCatching {
                statementTransformer.getCompanyDetail(clientId)
            }
            c.onSuccess { company ->
                editor.dirty = editor.dirty.copy(to = company)
                editor.notifyChanged()
            }
            c.exceptionOrNull()?.let {
                error.value = errorMessageFactory.create(it)
            }
        }
    }

    override fun onStatusFilter(status: String?) {
        // The status value is stored as the info's referenceNumber.
        editor.dirty = editor.dirty.copy(info = editor.dirty.info.copy(referenceNumber = status))
        editor.notifyChanged()
    }

    override fun onNoteChanged(notes: String?) {
        editor.dirty = editor.dirty.copy(info = editor.dirty.info.copy(notes = notes))
        editor.notifyChanged()
    }

    /**
     * The position indexes the summary list, not the line item list.
     */
    override fun getRowViewModel(position: Int): EditablePricingItem = summaryItemList[position].pricingItem

    override fun moveItem(fromPosition: Int, toPosition: Int) {
        // Only the two entries are exchanged, so a move from 0 to 2 swaps them and leaves entry 1
        // where it is.
        Collections.swap(items.list, fromPosition, toPosition)
    }

    fun refreshStatement() {
        // If a load is already in progress, the call does nothing.
        if (loading.value == true) {
            return
        }
        loadingKey.value = true
        // Only an existing statement that is not a new one is reloaded
        if (descriptor.id != null && descriptor.action !is StatementEditorMap.Action.Create) {
            // A failure from updateStatement is caught here and turned into an error message, so
            // it does not reach the scope.
            viewModelScope.launch {
                runCatching {
                    updateStatement()
                }.onFailure {
                    error.value = errorMessageFactory.create(it)
                }
            }
        }
        // This runs as soon as launch returns, not when updateStatement finishes.
        loadingKey.value = false
    }

    private object LineItemDiffCallback : DiffUtil.ItemCallback<StatementDetailItem>() {
        override fun areContentsTheSame(oldItem: StatementDetailItem, newItem: StatementDetailItem): Boolean {
            // Two line items count as unchanged only when their items are equal, their amounts are
            // equal and they are the very same EditableLineItem instance.
            return if (oldItem is StatementDetailItem.LineItem && newItem is StatementDetailItem.LineItem) {
                oldItem.item == newItem.item
                        && oldItem.amount == newItem.amount
                        && oldItem.item === newItem.item
            } else {
                // The header holds only the editor, so it is always redrawn to show the editor's
                // current parties.
                oldItem == newItem && oldItem !is StatementDetailItem.DetailHeader
            }
        }

        override fun areItemsTheSame(oldItem: StatementDetailItem, newItem: StatementDetailItem): Boolean {
            // A row's identity is its itemId, so a row that keeps its id is updated in place
            // rather than removed and re-added.
            return oldItem.itemId == newItem.itemId
        }
    }

    private object ExtraItemDiffCallback : DiffUtil.ItemCallback<StatementDetailItem.PricingItem>() {
        override fun areContentsTheSame(oldItem: StatementDetailItem.PricingItem, newItem: StatementDetailItem.PricingItem): Boolean {
            // Pricing rows are never reported as unchanged, so every diff rebinds each row that
            // keeps its itemId.
            return false
        }

        override fun areItemsTheSame(oldItem: StatementDetailItem.PricingItem, newItem: StatementDetailItem.PricingItem): Boolean {
            return oldItem.itemId == newItem.itemId
        }
    }
}
