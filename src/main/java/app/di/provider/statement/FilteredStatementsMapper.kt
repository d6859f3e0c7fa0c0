/*
 * Maps each filter-and-sort config to the repository's observable of statements filtered and
 * sorted for the business. The view model's lateinit repository must be assigned before the first
 * config arrives.
 */
package app.di.provider.statement

import com.galrodex.invoicely.android.data.model.FilterSortConfig
import com.galrodex.invoicely.android.data.model.Statement
import io.reactivex.Observable
import io.reactivex.functions.Function

class FilteredStatementsMapper(private val viewModel: StatementListViewModel) : Function<FilterSortConfig, Observable<out List<Statement>>> {

    override fun apply(config: FilterSortConfig): Observable<out List<Statement>> {
        return viewModel.repository.filteredAndSortedByBusiness(config)
    }
}
