package com.galrodex.invoicely.android.data.local.objectbox.dao

import app.core.schedulers.SchedulerProvider
import com.galrodex.invoicely.android.data.local.TimeDataSource
import com.galrodex.invoicely.android.data.model.Time
import com.galrodex.invoicely.android.data.model.Time_
import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder
import n0.a.f
import n0.b.d

class ObjectBoxTimeLocalDataSource
    : BaseTrackerObjectBoxLocalDataSource<Time>, TimeDataSource{

    constructor(
        boxStore: BoxStore,
        scheduler: SchedulerProvider
    ) : super(Time::class.java, boxStore, scheduler)

    // Active trackers of the business, most recently updated first.
    override fun activeTimeTrackers(businessId: Long): d<List<Time>> {
        // Filters are applied in order: business, then active flag, then a descending sort.
        val query = box.i().apply {
            p(getBusinessIdProperty(), businessId)
            u(Time_.active, true)
            // Sorts on the order property, which is updatedAt here, so the newest update comes
            // first.
            G(getOrderProperty(), QueryBuilder.DESCENDING)
        }.a()

        // Emits the current result of the query built above.
        return createObservableWithQuery(query)
    }

    override fun getHashProperty(): f<Time> = Time_.hash

    override fun getOrderProperty(): f<Time> = Time_.updatedAt

    override fun getBusinessIdProperty(): f<Time> = Time_.remoteBusinessId

    // Description and name are the fields exposed to the tracker base class.
    override val description: f<Time>
        get() = Time_.description

    override val name: f<Time>
        get() = Time_.name
}
