/*
 * Points the generic category data source at CategoryTag entities by supplying their generated
 * ObjectBox properties; no query logic is added here.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao

import app.core.schedulers.SchedulerProvider
import com.galrodex.invoicely.android.data.model.CategoryTag
import com.galrodex.invoicely.android.data.model.CategoryTag_
import io.objectbox.BoxStore
import io.objectbox.Property

class ObjectBoxCategoryTagLocalDataSource constructor(
        boxStore: BoxStore,
        scheduler: SchedulerProvider)
    : BaseCategoryObjectBoxLocalDataSource<CategoryTag>(CategoryTag::class.java, boxStore, scheduler) {

    /**
     * Each property is read through a getter on every access, which returns the static property
     * generated in CategoryTag_.
     */
    override val businessIdProperty: Property<CategoryTag> get() = CategoryTag_.remoteBusinessId
    override val hashProperty: Property<CategoryTag> get() = CategoryTag_.hash
    override val orderProperty: Property<CategoryTag> get() = CategoryTag_.name
    override val name: Property<CategoryTag> get() = CategoryTag_.name
    override val asDefault: Property<CategoryTag> get() = CategoryTag_.asDefault


}
