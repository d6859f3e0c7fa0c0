/*
 * Extends local storage for Time records with an observable list of a business's active trackers.
 */
package com.galrodex.invoicely.android.data.local

import com.galrodex.invoicely.android.data.model.Time
import io.reactivex.Observable

interface TimeDataSource : LocalDataSource<Time> {
    fun activeTimeTrackers(businessId: Long): Observable<List<Time>>
}
