/*
 * Adapts the generic category data source to CategoryTax entities by exposing the generated
 * ObjectBox properties for business id, hash, order, name and default flag.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao

import app.core.schedulers.SchedulerProvider
import com.galrodex.invoicely.android.data.model.CategoryTax
import com.galrodex.invoicely.android.data.model.CategoryTax_
import io.objectbox.BoxStore
import io.objectbox.Property

class ObjectBoxCategoryTaxLocalDataSource constructor(
        boxStore: BoxStore,
        scheduler: SchedulerProvider)
    : BaseCategoryObjectBoxLocalDataSource<CategoryTax>(CategoryTax::class.java, boxStore, scheduler) {

    override val businessIdProperty: Property<CategoryTax> get() = CategoryTax_.remoteBusinessId
    override val hashProperty: Property<CategoryTax> get() = CategoryTax_.hash
    override val orderProperty: Property<CategoryTax> get() = CategoryTax_.name
    override val name: Property<CategoryTax> get() = CategoryTax_.name
    /**
     * The default flag comes from CategoryTax_.asDefault; the base class gets it through this
     * override, not through a constructor argument.
     */
    override val asDefault: Property<CategoryTax> get() = CategoryTax_.asDefault


}
