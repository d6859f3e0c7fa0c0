/*
 * Supplies category-discount properties to BaseCategoryObjectBoxLocalDataSource, each getter
 * returning a generated CategoryDiscount_ property, so that base class works with CategoryDiscount
 * objects.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao

import app.core.schedulers.SchedulerProvider
import com.galrodex.invoicely.android.data.model.CategoryDiscount
import com.galrodex.invoicely.android.data.model.CategoryDiscount_
import io.objectbox.BoxStore
import io.objectbox.Property

class ObjectBoxCategoryDiscountLocalDataSource(
    boxStore: BoxStore,
    scheduler: SchedulerProvider
) : BaseCategoryObjectBoxLocalDataSource<CategoryDiscount>(CategoryDiscount::class.java, boxStore, scheduler) {
    /**
     * orderProperty and name both resolve to CategoryDiscount_.name.
     */
    override val orderProperty: Property<CategoryDiscount>
        get() = CategoryDiscount_.name
    /**
     * The business id property is the remote business id.
     */
    override val businessIdProperty: Property<CategoryDiscount>
        get() = CategoryDiscount_.remoteBusinessId
    override val hashProperty: Property<CategoryDiscount>
        get() = CategoryDiscount_.hash
    override val asDefault: Property<CategoryDiscount>
        get() = CategoryDiscount_.asDefault
    override val name: Property<CategoryDiscount>
        get() = CategoryDiscount_.name
}
