/*
 * Adds category queries on top of the shared ObjectBox data source: a one-off lookup of categories
 * flagged as default, and a live, business-scoped name search. Subclasses supply the name and
 * default-flag properties these queries read.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao

import app.core.schedulers.SchedulerProvider
import com.galrodex.invoicely.android.data.local.DefaultCategoryLocalDataSource
import com.galrodex.invoicely.android.data.local.SearchQuery
import com.galrodex.invoicely.android.data.model.Category
import io.objectbox.BoxStore
import io.objectbox.Property
import io.objectbox.kotlin.query
import io.objectbox.query.QueryBuilder.StringOrder
import io.reactivex.Observable

abstract class BaseCategoryObjectBoxLocalDataSource<T : Category>(
    clazz: Class<T>,
    boxStore: BoxStore,
    scheduler: SchedulerProvider,
) : BaseObjectBoxLocalDataSource<T>(clazz, boxStore, scheduler),
    DefaultCategoryLocalDataSource<T> {

    /**
     * Runs on the caller's thread and returns a snapshot, unlike search, which keeps emitting as
     * the box changes.
     */
    override fun getDefaultCategories(): List<T> {
        val query = box.query {
            equal(asDefault, true)
        }
        return query.find()
    }

    abstract val name: Property<T>

    abstract val asDefault: Property<T>

    override fun search(query: SearchQuery): Observable<List<T>> {
        val query = box.query {
            equal(businessIdProperty, query.businessId)
            // Each term after the first is preceded by or(), so terms ["food", "rent"] add
            // contains(name, food) or contains(name, rent), both ignoring case; with no terms only
            // the business condition remains.
            query.terms.forEachIndexed { index, term ->
                if (index > 0) {
                    or()
                }
                contains(name, term, StringOrder.CASE_INSENSITIVE)
            }
        }

        return createObservableWithQuery(query)
    }
}
