/*
 * Declares local storage for statements of type T on top of LocalDataSource: a count of statements
 * created this month, a non-null lookup by id, batch partial updates, and per-business observable
 * lists that are either filtered and sorted by a FilterSortConfig or limited to trashed items.
 */
package com.galrodex.invoicely.android.data.local

import com.galrodex.invoicely.android.data.model.FilterSortConfig
import com.galrodex.invoicely.android.data.model.Statement
import io.reactivex.Observable

interface StatementLocalDataSource<T : Statement> : LocalDataSource<T> {

    fun countOfCreatedStatementsForCurrentMonth(): Int

    fun byId(id: Long): T

    fun updatePartial(statements: List<T>)

    fun getFilteredAndSortedByBusiness(
        businessId: Long,
        filterSortConfig: FilterSortConfig
    ): Observable<List<T>>

    fun getTrashedByBusiness(businessId: Long): Observable<List<T>>
}
