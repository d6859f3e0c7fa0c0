/*
 * Maps each FilterSortConfig to the profile stream that the view model's repository returns for
 * it. The repository is lateinit, so it must be assigned before the first config arrives, or
 * reading it throws.
 */
package app.di.factories.main

import com.galrodex.invoicely.android.data.model.FilterSortConfig
import com.galrodex.invoicely.android.data.model.RecurringProfile
import io.reactivex.Observable

internal class FilteredProfilesMapper(private val viewModel: RecurringProfileListViewModel) :
    io.reactivex.functions.Function<FilterSortConfig, Observable<out List<RecurringProfile>>> {
    override fun apply(config: FilterSortConfig): Observable<out List<RecurringProfile>> {
        return viewModel.repository.filteredAndSortedByBusiness(config)
    }
}
