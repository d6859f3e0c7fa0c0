package app.di.factories.main

import com.galrodex.invoicely.android.data.model.FilterSortConfig

internal class FilterSummaryConsumer(private val viewModel: RecurringProfileListViewModel) :
    io.reactivex.functions.Consumer<FilterSortConfig> {
    override fun accept(config: FilterSortConfig) {
        with(viewModel) {
            // Compares by reference, so an equal but new summary string still triggers an update.
            // notifyChange is called explicitly after the value is set.
            val current = filterSummary.get()
            val next = config.getSummary(resources)
            if (next !== current) {
                filterSummary.set(next)
                filterSummary.notifyChange()
            }
        }
    }
}
