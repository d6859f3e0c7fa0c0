package app.di.provider.statement

import com.galrodex.invoicely.android.data.model.FilterSortConfig
import io.reactivex.functions.Consumer

/**
 * Rebuilds the header text from the config and notifies observers only when the text instance
 * changes.
 */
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
