/*
 * This RxJava predicate passes a FilterSortConfig only when its type is a RecurringProfileType, so
 * configs of any other type, or with no type, are dropped.
 */
package app.di.factories.main

import com.galrodex.invoicely.android.data.model.FilterSortConfig
import com.galrodex.invoicely.android.data.model.RecurringProfileType
import io.reactivex.functions.Predicate

internal object RecurringProfileTypeFilter : Predicate<FilterSortConfig> {
    override fun test(filterSortConfig: FilterSortConfig): Boolean {
        return filterSortConfig.type is RecurringProfileType
    }
}
