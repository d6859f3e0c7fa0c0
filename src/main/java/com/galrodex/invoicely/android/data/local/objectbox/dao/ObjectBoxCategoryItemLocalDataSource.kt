/*
 * Specialises the generic category data source for CategoryItem entities by supplying the
 * generated ObjectBox properties it works with; all query and storage behaviour comes from the
 * base class.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao

import app.core.schedulers.SchedulerProvider
import com.galrodex.invoicely.android.data.model.CategoryItem
import com.galrodex.invoicely.android.data.model.CategoryItem_
import io.objectbox.BoxStore
import io.objectbox.Property

class ObjectBoxCategoryItemLocalDataSource constructor(
        boxStore: BoxStore,
        scheduler: SchedulerProvider)
    : BaseCategoryObjectBoxLocalDataSource<CategoryItem>(CategoryItem::class.java, boxStore, scheduler) {

    override val businessIdProperty: Property<CategoryItem> get() = CategoryItem_.remoteBusinessId
    override val hashProperty: Property<CategoryItem> get() = CategoryItem_.hash
    /**
     * Ordering reuses the name column, so orderProperty and name point at the same property;
     * changing one does not change the other.
     */
    override val orderProperty: Property<CategoryItem> get() = CategoryItem_.name
    override val name: Property<CategoryItem> get() = CategoryItem_.name
    override val asDefault: Property<CategoryItem> get() = CategoryItem_.asDefault

}
