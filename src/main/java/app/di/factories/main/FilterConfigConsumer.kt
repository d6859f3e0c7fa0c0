/*
 * Forwards each FilterSortConfig it receives to the view model's filterSortSubject, which passes
 * it on to that subject's current subscribers.
 */
package app.di.factories.main

import com.galrodex.invoicely.android.data.model.FilterSortConfig

internal class FilterConfigConsumer(private val viewModel: RecurringProfileListViewModel) :
    io.reactivex.functions.Consumer<FilterSortConfig> {
    override fun accept(config: FilterSortConfig) {
        viewModel.filterSortSubject.onNext(config)
    }
}
