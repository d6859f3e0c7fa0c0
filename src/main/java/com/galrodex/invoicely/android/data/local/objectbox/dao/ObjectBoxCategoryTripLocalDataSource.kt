/*
 * Supplies the generic category data source with the generated ObjectBox properties of
 * CategoryTrip, so trip categories get the shared query and storage behaviour without any code of
 * their own.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao

import app.core.schedulers.SchedulerProvider
import com.galrodex.invoicely.android.data.model.CategoryTrip
import com.galrodex.invoicely.android.data.model.CategoryTrip_
import io.objectbox.BoxStore
import io.objectbox.Property

class ObjectBoxCategoryTripLocalDataSource constructor(
        boxStore: BoxStore,
        scheduler: SchedulerProvider)
    : BaseCategoryObjectBoxLocalDataSource<CategoryTrip>(CategoryTrip::class.java, boxStore, scheduler) {

    override val businessIdProperty: Property<CategoryTrip> get() = CategoryTrip_.remoteBusinessId
    override val hashProperty: Property<CategoryTrip> get() = CategoryTrip_.hash
    /**
     * Shares the name column with name, so ordering and name lookups hit the same field.
     */
    override val orderProperty: Property<CategoryTrip> get() = CategoryTrip_.name
    override val name: Property<CategoryTrip> get() = CategoryTrip_.name
    override val asDefault: Property<CategoryTrip> get() = CategoryTrip_.asDefault


}
