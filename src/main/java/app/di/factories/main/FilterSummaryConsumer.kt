/*
 * Builds the one-line filter summary text for a FilterSortConfig and stores it in the view model's
 * filterSummary. The consumer reads the stored value, builds the new text with the toFilterSummary
 * extension using the view model's Resources, and writes it back only when it is a different
 * object.
 */
package app.di.factories.main

import android.content.res.Resources
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.FilterSortConfig
import com.galrodex.invoicely.android.data.model.OrderType
import com.galrodex.invoicely.android.data.model.RecurringProfileFilter
import com.galrodex.invoicely.android.data.model.RecurringProfileSort

internal class FilterSummaryConsumer(private val viewModel: RecurringProfileListViewModel) :
    io.reactivex.functions.Consumer<FilterSortConfig> {
    override fun accept(config: FilterSortConfig) {
        with(viewModel) {
            val current = filterSummary.get()
            val next = config.toFilterSummary(resources)
            // The check uses !== to compare references, not text, so set and notifyChange run
            // whenever next is a different String object from the one stored.
            if (next !== current) {
                filterSummary.set(next)
                filterSummary.notifyChange()
            }
        }
    }
}

/**
 * The list's filter summary: the filter's label, then the sort and its order.
 */
fun FilterSortConfig.toFilterSummary(resources: Resources): String {
    // Only ALL and ARCHIVED use localized strings. Any other filter shows its own name, and a null
    // name becomes an empty string.
    val filterLabel = when (filter) {
        RecurringProfileFilter.ALL -> resources.getString(R.string.statements_filter_all)
        RecurringProfileFilter.ARCHIVED -> resources.getString(R.string.statements_filter_archived)
        else -> filter.getName().orEmpty()
    }
    val sortLabel = when (sort) {
        RecurringProfileSort.CREATED_AT -> resources.getString(R.string.statements_sort_created_at)
        RecurringProfileSort.AMOUNT -> resources.getString(R.string.statements_sort_amount)
        else -> sort.name
    }
    val orderLabel = when (order) {
        OrderType.ASC -> resources.getString(R.string.statements_sort_type_ascending)
        OrderType.DESC -> resources.getString(R.string.statements_sort_type_descending)
    }
    // For example, labels "A", "B" and "C" produce "A, B (C)".
    return "$filterLabel, $sortLabel ($orderLabel)"
}
