/*
 * Adds recurring-profile queries on top of the shared ObjectBox data source, with subclasses
 * supplying the entity properties they read. The filtered listing builds its query in steps. A
 * business-scoped builder first gets the trashed exclusion and an optional archived condition from
 * filterQueryBuilder. sortQueryBuild then adds an ascending or descending order, and the built
 * query is wrapped as a live stream. Other reads look up a profile by local id, list trashed
 * profiles newest first, or search text fields; all of them use the parent's observable wrapper
 * except the blocking byId.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao

import app.core.schedulers.SchedulerProvider
import app.core.time.TimeProvider
import com.galrodex.invoicely.android.data.local.SearchQuery
import com.galrodex.invoicely.android.data.local.objectbox.RecurringProfileLocalDataSource
import com.galrodex.invoicely.android.data.model.FilterSortConfig
import com.galrodex.invoicely.android.data.model.OrderType
import com.galrodex.invoicely.android.data.model.RecurringProfile
import com.galrodex.invoicely.android.data.model.RecurringProfileFilter
import com.galrodex.invoicely.android.data.model.RecurringProfileSort
import com.galrodex.invoicely.android.data.model.RecurringProfileStatus
import com.galrodex.invoicely.android.data.model.StatementStatus
import io.objectbox.BoxStore
import io.objectbox.Property
import io.objectbox.kotlin.query
import io.objectbox.query.QueryBuilder
import io.objectbox.query.QueryBuilder.StringOrder
import io.reactivex.Observable

abstract class BaseRecurringProfileObjectBoxLocalDataSource<T : RecurringProfile>(
    clazz: Class<T>,
    boxStore: BoxStore,
    scheduler: SchedulerProvider,
    private val timeProvider: TimeProvider,
) : BaseObjectBoxLocalDataSource<T>(clazz, boxStore, scheduler),
    RecurringProfileLocalDataSource<T> {

    abstract val localId: Property<T>
    abstract val archived: Property<T>
    abstract val amount: Property<T>
    abstract val status: Property<T>
    abstract val profileName: Property<T>
    abstract val title: Property<T>
    abstract val notes: Property<T>
    abstract val createdAt: Property<T>

    override fun byId(profileLocalId: Long): T? = box
        .query {
            equal(localId, profileLocalId)
        }.findFirst()

    private fun filterQueryBuilder(
        filterSortConfig: FilterSortConfig,
        builder: QueryBuilder<T>,
    ): QueryBuilder<T> = builder.run {
        // filter runs in Kotlin on each object that the database conditions return, so trashed
        // profiles are dropped after the query rather than by a stored condition.
        filter { recurringProfile ->
            (recurringProfile.status != RecurringProfileStatus.TRASHED)
        }
        // Only ARCHIVED adds a database condition; every other filter value keeps all non-trashed
        // profiles of the business.
        when (filterSortConfig.filter) {
            RecurringProfileFilter.ARCHIVED -> {
                equal(archived, true)
            }
            else -> {}
        }
        // Returns the same builder it was given, changed in place, so the caller can keep chaining
        // on it.
        this
    }

    private fun sortQueryBuild(
        property: Property<T>,
        filterSortConfig: FilterSortConfig,
        builder: QueryBuilder<T>,
    ): QueryBuilder<T> = builder.run {
        when (filterSortConfig.order) {
            OrderType.ASC -> order(property)
            OrderType.DESC -> orderDesc(property)
        }
        this
    }

    override fun getFilteredAndSortedByBusiness(
        businessLocalId: Long,
        filterSortConfig: FilterSortConfig,
    ): Observable<List<T>> {
        val builder = box.run {
            query().equal(businessIdProperty, businessLocalId)
        }
        val preBuilder = filterQueryBuilder(filterSortConfig, builder)
        // Only CREATED_AT and AMOUNT are handled; any other sort throws IllegalArgumentException
        // as soon as this method is called, before any stream exists.
        val query = when (filterSortConfig.sort) {
            RecurringProfileSort.CREATED_AT -> sortQueryBuild(createdAt, filterSortConfig, preBuilder).build()
            RecurringProfileSort.AMOUNT -> sortQueryBuild(amount, filterSortConfig, preBuilder).build()
            else -> throw IllegalArgumentException("need implement sort for recurring profile")
        }
        return createObservableWithQuery(query)
    }

    override fun getTrashedByBusiness(businessLocalId: Long): Observable<List<T>> {
        val build = box
            .run {
                query {
                    equal(businessIdProperty, businessLocalId)
                    equal(status, StatementStatus.TRASHED.name)
                    orderDesc(createdAt)
                }
            }

        return createObservableWithQuery(build)
    }

    /**
     * Emits the first profile of each result list; if no profile has this id, the list is empty
     * and first() throws NoSuchElementException, which reaches the subscriber as an error.
     */
    fun observeById(profileLocalId: Long): Observable<T> = createObservableWithQuery(
        box.query {
            equal(localId, profileLocalId)
        }
    )
        .map { it.first() }

    override fun search(query: SearchQuery): Observable<List<T>> = createObservableWithQuery(
        box.query {
            equal(businessIdProperty, query.businessId)
            // For every term, a not-trashed status check and case-insensitive contains checks on
            // title, profileName and notes are added, with or() between the text checks and before
            // each term after the first.
            query.terms.forEachIndexed { index, term ->
                if (index > 0) {
                    or()
                }
                notEqual(status, RecurringProfileStatus.TRASHED.name)
                contains(title, term, StringOrder.CASE_INSENSITIVE)
                or()
                contains(profileName, term, StringOrder.CASE_INSENSITIVE)
                or()
                contains(notes, term, StringOrder.CASE_INSENSITIVE)
            }
        }
    )
}
