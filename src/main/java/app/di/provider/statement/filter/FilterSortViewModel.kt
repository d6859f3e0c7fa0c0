/*
 * Backs a filter and sort screen for one FilterSortType. init reads the stored config as both the
 * saved value and a working copy. Each update method replaces the working copy with a modified
 * copy and rebuilds the rows. populateItems builds three sections, order type, sort and filter,
 * each led by a header row, and marks as selected the row that matches the working copy. apply
 * writes the working copy to storage, and reset clears the stored config for the type.
 */
package app.di.provider.statement.filter

import android.content.res.Resources
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.DiffUtil
import app.presentation.home.BaseViewModel
import app.invoice.forms.ObservableDiffList
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.local.FilterSortStorage
import com.galrodex.invoicely.android.data.model.FilterSortConfig
import com.galrodex.invoicely.android.data.model.OrderType
import com.galrodex.invoicely.android.data.model.RecurringProfileFilter
import com.galrodex.invoicely.android.data.model.RecurringProfileSort
import com.galrodex.invoicely.android.data.model.StatementFilter
import com.galrodex.invoicely.android.data.model.StatementSort

class FilterSortViewModel(
    val filterSortStorage: FilterSortStorage,
    val resources: Resources
) : BaseViewModel() {

    /**
     * Must be set by init before populateItems, apply or reset runs, or the lateinit access
     * throws.
     */
    lateinit var filterSortType: FilterSortType
    /**
     * Holds the config as init read it; nothing in this class changes it afterwards.
     */
    var filterSortConfig: FilterSortConfig? = null
    /**
     * Working copy that the update methods replace and apply stores.
     */
    lateinit var tmpFilterSortConfig: FilterSortConfig

    /**
     * items is this same list, typed as ObservableList for binding.
     */
    val mutableItems = ObservableDiffList(ItemDiffCallback, true)
    val items: ObservableList<FilterSortItem> = mutableItems

    /**
     * With two order types, say four sorts and five filters, the list holds 3 headers plus 2 + 4 +
     * 5 option rows, 14 in all.
     */
    fun populateItems() {
        val newItems = mutableListOf<FilterSortItem>()
        newItems.add(
            FilterSortItem.HeaderItem(resources.getString(R.string.statements_sort_type_header))
        )
        for (orderType in OrderType.values()) {
            val title = when (orderType) {
                OrderType.ASC -> resources.getString(R.string.statements_sort_type_ascending)
                OrderType.DESC -> resources.getString(R.string.statements_sort_type_descending)
            }
            val selected = orderType == tmpFilterSortConfig.order
            newItems.add(FilterSortItem.OrderTypeItem(title, selected, orderType))
        }

        newItems.add(FilterSortItem.HeaderItem(resources.getString(R.string.statements_sort_header)))
        // The sort values come from the type; any value without a branch below throws, so a new
        // sort constant needs a title here.
        for (sort in filterSortType.sortValues()) {
            val title = when (sort) {
                // Statement and recurring profile constants with the same meaning share one title.
                StatementSort.CREATED_AT,
                RecurringProfileSort.CREATED_AT -> resources.getString(R.string.statements_sort_created_at)
                StatementSort.DATE -> resources.getString(R.string.statements_sort_date)
                StatementSort.DUE_DATE -> resources.getString(R.string.statements_sort_due_date)
                StatementSort.AMOUNT,
                RecurringProfileSort.AMOUNT -> resources.getString(R.string.statements_sort_amount)
                else -> throw IllegalArgumentException("Unsupported sort = $sort")
            }
            val selected = sort == tmpFilterSortConfig.sort
            newItems.add(FilterSortItem.SortItem(title, selected, sort))
        }

        newItems.add(
            FilterSortItem.HeaderItem(resources.getString(R.string.statements_filter_header))
        )
        // Filters follow the same rule as sorts: a value without a branch throws
        // IllegalArgumentException.
        for (filter in filterSortType.filterValues()) {
            val title = when (filter) {
                StatementFilter.DRAFT -> resources.getString(R.string.statements_filter_draft)
                StatementFilter.PAID -> resources.getString(R.string.statements_filter_paid)
                StatementFilter.UNPAID -> resources.getString(R.string.statements_filter_unpaid)
                StatementFilter.OVERDUE -> resources.getString(R.string.statements_filter_overdue)
                StatementFilter.ARCHIVED,
                RecurringProfileFilter.ARCHIVED -> resources.getString(R.string.statements_filter_archived)
                StatementFilter.ALL,
                RecurringProfileFilter.ALL -> resources.getString(R.string.statements_filter_all)
                StatementFilter.ACCEPTED -> resources.getString(R.string.statements_filter_accepted)
                StatementFilter.PENDING -> resources.getString(R.string.statements_filter_pending)
                StatementFilter.EXPIRED -> resources.getString(R.string.statements_filter_expired)
                else -> throw IllegalArgumentException("Unsupported filter = $filter")
            }
            val selected = filter == tmpFilterSortConfig.filter
            newItems.add(FilterSortItem.FilterItem(title, selected, filter))
        }

        // The new rows replace the old ones as one list, compared through ItemDiffCallback.
        mutableItems.setItems(newItems)
    }

    /**
     * Loads the stored config of [type] as the working copy and builds the rows.
     */
    fun init(type: FilterSortType) {
        filterSortType = type
        // The working copy only ever changes through copy, so filterSortConfig keeps the stored
        // value even if both reads return one instance.
        filterSortConfig = filterSortStorage.getFilterSortConfig(type)
        tmpFilterSortConfig = filterSortStorage.getFilterSortConfig(type)
        populateItems()
    }

    fun updateFilter(filter: Filter) {
        // copy keeps sort and order, so picking PAID while UNPAID was chosen moves the selected
        // mark from the UNPAID row to the PAID row after the rebuild.
        tmpFilterSortConfig = tmpFilterSortConfig.copy(filter = filter)
        populateItems()
    }

    fun updateSort(sort: SortOption) {
        tmpFilterSortConfig = tmpFilterSortConfig.copy(sort = sort)
        populateItems()
    }

    fun updateOrderType(order: OrderType) {
        tmpFilterSortConfig = tmpFilterSortConfig.copy(order = order)
        populateItems()
    }

    /** Stores the working copy, which the lists of this type then receive. */
    fun apply() {
        // Nothing is stored until this runs; leaving after updates without it keeps storage as
        // init found it.
        filterSortStorage.setFilterSortConfig(filterSortType, tmpFilterSortConfig)
    }

    /** Drops the stored config of this type, so its lists fall back to the defaults. */
    fun reset() {
        // The working copy and the rows are left unchanged.
        filterSortStorage.resetFilterSortConfig(filterSortType)
    }

    /**
     * Because contents compare whole items, a flip of selected shows as a change to the same row.
     * Titles come from resources, so two rows with equal text would count as one row.
     */
    object ItemDiffCallback : DiffUtil.ItemCallback<FilterSortItem>() {
        // Whole item equality
        override fun areContentsTheSame(oldItem: FilterSortItem, newItem: FilterSortItem) =
            oldItem == newItem

        // Same row, compared by text
        override fun areItemsTheSame(oldItem: FilterSortItem, newItem: FilterSortItem) =
            oldItem.text == newItem.text
    }
}
