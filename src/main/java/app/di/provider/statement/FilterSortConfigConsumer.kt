/*
 * Forwards each incoming filter-and-sort config into the view model's filterSortSubject, so that
 * subject's subscribers receive it.
 */
package app.di.provider.statement

import com.galrodex.invoicely.android.data.model.FilterSortConfig
import io.reactivex.functions.Consumer

class FilterSortConfigConsumer(private val viewModel: StatementListViewModel) : Consumer<FilterSortConfig> {

    override fun accept(config: FilterSortConfig) {
        viewModel.filterSortSubject.onNext(config)
    }
}
