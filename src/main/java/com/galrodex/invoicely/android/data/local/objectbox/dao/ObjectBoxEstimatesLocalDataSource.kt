/*
 * Adapts the shared statements data source to Estimate entities by supplying the generated
 * ObjectBox properties for ids, dates, amount, status and text fields; the TimeProvider is passed
 * straight to the base class, and this class only forwards it.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao

import app.core.schedulers.SchedulerProvider
import app.core.time.TimeProvider
import com.galrodex.invoicely.android.data.model.Estimate
import com.galrodex.invoicely.android.data.model.Estimate_
import io.objectbox.BoxStore
import io.objectbox.Property

class ObjectBoxEstimatesLocalDataSource constructor(boxStore: BoxStore, scheduler: SchedulerProvider, timeProvider: TimeProvider) : BaseStatementsObjectBoxLocalDataSource<Estimate>(Estimate::class.java, boxStore, scheduler, timeProvider) {

    override val localId: Property<Estimate> = Estimate_.id
    /**
     * Ordering and createdAt both resolve to Estimate_.createdAt, so wherever orderProperty is
     * used, estimates follow creation time.
     */
    override val orderProperty: Property<Estimate> = Estimate_.createdAt
    override val businessIdProperty: Property<Estimate> = Estimate_.remoteBusinessId
    override val hashProperty: Property<Estimate> = Estimate_.hash
    override val createdAt: Property<Estimate> = Estimate_.createdAt
    override val date: Property<Estimate> = Estimate_.date
    override val dueDate: Property<Estimate> = Estimate_.dueDate
    override val amount: Property<Estimate> = Estimate_.amount
    override val archived: Property<Estimate> = Estimate_.archived
    override val status: Property<Estimate> = Estimate_.status

    override val title: Property<Estimate> = Estimate_.title
    override val number: Property<Estimate> = Estimate_.number
    override val notes: Property<Estimate> = Estimate_.notes


}
