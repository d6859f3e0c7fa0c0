/*
 * Adds text search to tracker data sources: subclasses name the entity's name and description
 * properties, and search builds an ObjectBox query that createObservableWithQuery from the parent
 * turns into an Observable of result lists.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao

import app.core.schedulers.SchedulerProvider
import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.local.SearchQuery
import com.galrodex.invoicely.android.data.model.Tracker
import io.objectbox.BoxStore
import io.objectbox.Property
import io.objectbox.kotlin.query
import io.objectbox.query.QueryBuilder.StringOrder
import io.reactivex.Observable

abstract class BaseTrackerObjectBoxLocalDataSource<T : Tracker>(
    clazz: Class<T>,
    boxStore: BoxStore,
    scheduler: SchedulerProvider
) : BaseObjectBoxLocalDataSource<T>(clazz, boxStore, scheduler), LocalDataSource<T> {

    abstract val name: Property<T>
    abstract val description: Property<T>

    override fun search(query: SearchQuery): Observable<List<T>> {
        return createObservableWithQuery(box.query {
            equal(businessIdProperty, query.businessId)
            // A tracker of the business matches when any term appears in its name or description,
            // ignoring case; with no terms only the business id condition applies.
            query.terms.forEachIndexed { index, s ->
                if (index > 0) {
                    or()
                }
                contains(name, s, StringOrder.CASE_INSENSITIVE)
                or()
                contains(description, s, StringOrder.CASE_INSENSITIVE)
            }
        })
    }
}
