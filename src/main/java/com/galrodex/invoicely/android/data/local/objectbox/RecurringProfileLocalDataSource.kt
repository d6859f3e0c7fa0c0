/*
 * Declares local storage for recurring profiles of type T on top of LocalDataSource: a nullable
 * lookup by id and per-business observable lists, either filtered and sorted by a FilterSortConfig
 * or limited to trashed items.
 */
package com.galrodex.invoicely.android.data.local.objectbox

import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.model.FilterSortConfig
import com.galrodex.invoicely.android.data.model.RecurringProfile
import io.reactivex.Observable

interface RecurringProfileLocalDataSource<T : RecurringProfile> : LocalDataSource<T> {

    fun byId(id: Long): T?

    fun getFilteredAndSortedByBusiness(
        businessId: Long,
        filterSortConfig: FilterSortConfig
    ): Observable<List<T>>

    fun getTrashedByBusiness(businessId: Long): Observable<List<T>>
}
