/*
 * Wires CategoryTask entities into the generic category data source; the base class does the
 * querying and storage, and this class only names the generated ObjectBox properties it should
 * use.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao

import app.core.schedulers.SchedulerProvider
import com.galrodex.invoicely.android.data.model.CategoryTask
import com.galrodex.invoicely.android.data.model.CategoryTask_
import io.objectbox.BoxStore
import io.objectbox.Property

class ObjectBoxCategoryTaskLocalDataSource constructor(
        boxStore: BoxStore,
        scheduler: SchedulerProvider)
    : BaseCategoryObjectBoxLocalDataSource<CategoryTask>(CategoryTask::class.java, boxStore, scheduler) {

    override val businessIdProperty: Property<CategoryTask> get() = CategoryTask_.remoteBusinessId
    override val hashProperty: Property<CategoryTask> get() = CategoryTask_.hash
    /**
     * Ordering uses the name column, the same property that name returns below.
     */
    override val orderProperty: Property<CategoryTask> get() = CategoryTask_.name
    override val name: Property<CategoryTask> get() = CategoryTask_.name
    override val asDefault: Property<CategoryTask> get() = CategoryTask_.asDefault


}
