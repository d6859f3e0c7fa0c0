/*
 * Adapts the shared tracker data source to Expense entities by supplying the generated ObjectBox
 * properties for business id, name, description and hash, and declares LocalDataSource<Expense>
 * directly on the class.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao

import app.core.schedulers.SchedulerProvider
import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.model.Expense
import com.galrodex.invoicely.android.data.model.Expense_
import io.objectbox.BoxStore
import io.objectbox.Property

class ObjectBoxExpensesLocalDataSource constructor(boxStore: BoxStore, scheduler: SchedulerProvider) : BaseTrackerObjectBoxLocalDataSource<Expense>(Expense::class.java, boxStore, scheduler), LocalDataSource<Expense> {

    override val businessIdProperty: Property<Expense> get() = Expense_.remoteBusinessId
    override val name: Property<Expense> get() = Expense_.name
    override val description: Property<Expense> get() = Expense_.description
    override val hashProperty: Property<Expense> get() = Expense_.hash
    /**
     * Ordering uses the last update time rather than a name column.
     */
    override val orderProperty: Property<Expense> get() = Expense_.updatedAt


}
