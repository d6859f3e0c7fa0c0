/*
 * Supplies category-expense properties to BaseCategoryObjectBoxLocalDataSource, each getter
 * returning a generated CategoryExpense_ property, so that base class works with CategoryExpense
 * objects.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao

import app.core.schedulers.SchedulerProvider
import com.galrodex.invoicely.android.data.model.CategoryExpense
import com.galrodex.invoicely.android.data.model.CategoryExpense_
import io.objectbox.BoxStore
import io.objectbox.Property

class ObjectBoxCategoryExpenseLocalDataSource(
    boxStore: BoxStore,
    scheduler: SchedulerProvider
) : BaseCategoryObjectBoxLocalDataSource<CategoryExpense>(CategoryExpense::class.java, boxStore, scheduler) {
    /**
     * orderProperty and name both resolve to CategoryExpense_.name.
     */
    override val orderProperty: Property<CategoryExpense>
        get() = CategoryExpense_.name
    /**
     * The business id property is the remote business id.
     */
    override val businessIdProperty: Property<CategoryExpense>
        get() = CategoryExpense_.remoteBusinessId
    override val hashProperty: Property<CategoryExpense>
        get() = CategoryExpense_.hash
    override val asDefault: Property<CategoryExpense>
        get() = CategoryExpense_.asDefault
    override val name: Property<CategoryExpense>
        get() = CategoryExpense_.name
}
