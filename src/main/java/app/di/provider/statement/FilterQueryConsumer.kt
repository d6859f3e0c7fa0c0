/*
 * Turns each filter-and-sort config into header text and stores it in the view model's
 * headerAdapter, notifying observers only when a different string instance results. filterQuery
 * builds that text from the filter's label, a localized sort name and a localized order direction.
 */
package app.di.provider.statement

import android.content.res.Resources
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.FilterSortConfig
import com.galrodex.invoicely.android.data.model.OrderType
import com.galrodex.invoicely.android.data.model.StatementFilter
import com.galrodex.invoicely.android.data.model.StatementSort
import com.galrodex.invoicely.android.data.model.toDisplayedLabel
import io.reactivex.functions.Consumer

class FilterQueryConsumer(private val viewModel: StatementListViewModel) : Consumer<FilterSortConfig> {
    override fun accept(config: FilterSortConfig) {
        val query = filterQuery(config, viewModel.resources)
        // identity check, as the observable field itself does before notifying
        if (query !== viewModel.headerAdapter.get()) {
            viewModel.headerAdapter.set(query)
            viewModel.headerAdapter.notifyChange()
        }
    }
}

/**
 * The list header for a config: the filter's label, then the sort and its order.
 */
fun filterQuery(config: FilterSortConfig, resources: Resources): String {
    // StatementFilter values use their displayed label; any other filter falls back to its name,
    // or an empty string when that name is null.
    val filter = (config.filter as? StatementFilter)?.toDisplayedLabel(resources)
        ?: config.filter.getName().orEmpty()
    // The four known sorts get localized text; any other sort shows its raw enum name.
    val sort = when (config.sort) {
        StatementSort.CREATED_AT -> resources.getString(R.string.statements_sort_created_at)
        StatementSort.DATE -> resources.getString(R.string.statements_sort_date)
        StatementSort.DUE_DATE -> resources.getString(R.string.statements_sort_due_date)
        StatementSort.AMOUNT -> resources.getString(R.string.statements_sort_amount)
        else -> config.sort.name
    }
    val order = when (config.order) {
        OrderType.ASC -> resources.getString(R.string.statements_sort_type_ascending)
        OrderType.DESC -> resources.getString(R.string.statements_sort_type_descending)
    }
    // For filter text A, sort text B and order text C, this returns "A, B (C)".
    return "$filter, $sort ($order)"
}
