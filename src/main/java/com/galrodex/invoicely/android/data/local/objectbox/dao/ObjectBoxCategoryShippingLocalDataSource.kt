/*
 * Specialises the generic category data source for CategoryShipping entities; the class adds no
 * behaviour of its own and only tells the base class which generated ObjectBox properties to use.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao

import app.core.schedulers.SchedulerProvider
import com.galrodex.invoicely.android.data.model.CategoryShipping
import com.galrodex.invoicely.android.data.model.CategoryShipping_
import io.objectbox.BoxStore
import io.objectbox.Property

class ObjectBoxCategoryShippingLocalDataSource constructor(
        boxStore: BoxStore,
        scheduler: SchedulerProvider)
    : BaseCategoryObjectBoxLocalDataSource<CategoryShipping>(CategoryShipping::class.java, boxStore, scheduler) {

    override val businessIdProperty: Property<CategoryShipping> get() = CategoryShipping_.remoteBusinessId
    override val hashProperty: Property<CategoryShipping> get() = CategoryShipping_.hash
    /**
     * Same column as name, so any ordering done through orderProperty follows the shipping
     * category's name text.
     */
    override val orderProperty: Property<CategoryShipping> get() = CategoryShipping_.name
    override val name: Property<CategoryShipping> get() = CategoryShipping_.name
    override val asDefault: Property<CategoryShipping> get() = CategoryShipping_.asDefault


}
