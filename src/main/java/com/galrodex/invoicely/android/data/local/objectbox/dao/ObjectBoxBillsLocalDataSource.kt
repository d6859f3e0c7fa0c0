/*
 * Binds the shared statement queries to bills by pointing each abstract property of
 * BaseStatementsObjectBoxLocalDataSource at the matching generated Bill_ property, so the base
 * classes hold all of the query logic.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao

import app.core.schedulers.SchedulerProvider
import app.core.time.TimeProvider
import com.galrodex.invoicely.android.data.model.Bill
import com.galrodex.invoicely.android.data.model.Bill_
import io.objectbox.BoxStore
import io.objectbox.Property

class ObjectBoxBillsLocalDataSource(
    boxStore: BoxStore,
    scheduler: SchedulerProvider,
    timeProvider: TimeProvider
) : BaseStatementsObjectBoxLocalDataSource<Bill>(Bill::class.java, boxStore, scheduler, timeProvider) {
    override val localId: Property<Bill> = Bill_.id
    /**
     * orderProperty and createdAt point at the same Bill_.createdAt property.
     */
    override val orderProperty: Property<Bill> = Bill_.createdAt
    /**
     * Business filters in search and in the listings compare against the bill's remoteBusinessId
     * rather than a local id.
     */
    override val businessIdProperty: Property<Bill> = Bill_.remoteBusinessId
    override val hashProperty: Property<Bill> = Bill_.hash
    override val createdAt: Property<Bill> = Bill_.createdAt
    override val date: Property<Bill> = Bill_.date
    override val dueDate: Property<Bill> = Bill_.dueDate
    override val amount: Property<Bill> = Bill_.amount
    override val archived: Property<Bill> = Bill_.archived
    override val status: Property<Bill> = Bill_.status
    override val title: Property<Bill> = Bill_.title
    override val number: Property<Bill> = Bill_.number
    override val notes: Property<Bill> = Bill_.notes
}
