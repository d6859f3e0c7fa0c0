/*
 * Serves Time tracker records from ObjectBox. It wires Time properties into the tracker base class
 * and adds a query for the active trackers of one business. That query reuses the overridden
 * business id and order properties, so changing those overrides also changes its filter and sort.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao

import app.core.schedulers.SchedulerProvider
import com.galrodex.invoicely.android.data.local.TimeDataSource
import com.galrodex.invoicely.android.data.model.Time
import com.galrodex.invoicely.android.data.model.Time_
import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder
import io.objectbox.Property
import io.reactivex.Observable

class ObjectBoxTimeLocalDataSource
    : BaseTrackerObjectBoxLocalDataSource<Time>, TimeDataSource{

    constructor(
        boxStore: BoxStore,
        scheduler: SchedulerProvider
    ) : super(Time::class.java, boxStore, scheduler)

    // Active trackers of the business, most recently updated first.
    override fun activeTimeTrackers(businessId: Long): Observable<List<Time>> {
        // The filters combine with AND. The result is trackers of this business whose active flag
        // is true, sorted by updatedAt.
        val query = box.query().apply {
            equal(businessIdProperty, businessId)
            equal(Time_.active, true)
            order(orderProperty, QueryBuilder.DESCENDING)
        }.build()

        // The built query is handed to the base helper, which turns it into the returned
        // Observable.
        return createObservableWithQuery(query)
    }

    override val hashProperty: Property<Time> get() = Time_.hash

    override val orderProperty: Property<Time> get() = Time_.updatedAt

    override val businessIdProperty: Property<Time> get() = Time_.remoteBusinessId

    // The description and name properties are supplied for the tracker base class to use.
    override val description: Property<Time>
        get() = Time_.description

    override val name: Property<Time>
        get() = Time_.name
}
