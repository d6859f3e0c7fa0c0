/*
 * Predicate that lets a filter-and-sort config through only when its type is a StatementType
 * instance.
 */
package app.di.provider.statement

import com.galrodex.invoicely.android.data.model.FilterSortConfig
import com.galrodex.invoicely.android.data.model.StatementType
import io.reactivex.functions.Predicate

object StatementTypeFilter : Predicate<FilterSortConfig> {
    override fun test(config: FilterSortConfig) = config.type is StatementType
}
