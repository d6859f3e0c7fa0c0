/*
 * Provides the shared ObjectBox queries for statement entities, written against abstract Property
 * fields that each subclass points at its own generated properties. Most queries are passed to
 * createObservableWithQuery from the parent to get an Observable of lists, while byId and the
 * monthly count run at once. A filtered listing is built on one QueryBuilder in two steps:
 * filterQueryBuilder adds the conditions for the chosen filter, then sortQueryBuild adds the
 * ordering. The timeProvider is read only by the overdue filter.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao

import app.core.schedulers.SchedulerProvider
import app.core.time.TimeProvider
import com.galrodex.invoicely.android.data.local.SearchQuery
import com.galrodex.invoicely.android.data.local.StatementLocalDataSource
import com.galrodex.invoicely.android.data.model.FilterSortConfig
import com.galrodex.invoicely.android.data.model.OrderType
import com.galrodex.invoicely.android.data.model.Statement
import com.galrodex.invoicely.android.data.model.StatementFilter
import com.galrodex.invoicely.android.data.model.StatementSort
import com.galrodex.invoicely.android.data.model.StatementStatus
import io.objectbox.BoxStore
import io.objectbox.Property
import io.objectbox.kotlin.query
import io.objectbox.query.QueryBuilder
import io.objectbox.query.QueryBuilder.StringOrder
import io.reactivex.Observable
import org.threeten.bp.LocalDate

/**
 * Base behaviours shared by statement objects
 */
abstract class BaseStatementsObjectBoxLocalDataSource<T : Statement>(
    clazz: Class<T>,
    boxStore: BoxStore,
    scheduler: SchedulerProvider,
    private val timeProvider: TimeProvider
) : BaseObjectBoxLocalDataSource<T>(clazz, boxStore, scheduler), StatementLocalDataSource<T> {

    /**
     * Entity properties supplied by each subclass; the queries below refer only to these, never to
     * a concrete generated entity class.
     */
    abstract val localId: Property<T>
    abstract val createdAt: Property<T>
    abstract val date: Property<T>
    abstract val dueDate: Property<T>
    abstract val amount: Property<T>
    abstract val archived: Property<T>
    abstract val status: Property<T>
    abstract val title: Property<T>
    abstract val number: Property<T>
    abstract val notes: Property<T>

    override fun byId(id: Long): T {
        return box.query {
            equal(localId, id)
        }.findFirst() as T
    }

    // Emits the first statement matching the given local id
    fun observeById(id: Long): Observable<T> {
        // The query emits whole result lists; take(1) turns each list into at most one item, so an
        // empty result emits nothing at all.
        return createObservableWithQuery(box.query {
            equal(localId, id)
        }).flatMapIterable { list -> list.take(1) }
    }

    override fun countOfCreatedStatementsForCurrentMonth(): Int {
        // Trashed, deleted and archived statements are excluded in the database query, and the
        // rest are counted in memory when their createdAt year and month both equal today's;
        // checking the year too stops a statement from the same month of last year being counted.
        val list = box.query {
            notEqual(status, StatementStatus.TRASHED.name)
            notEqual(status, StatementStatus.DELETED.name)
            equal(archived, false)
        }.find()

        val today = LocalDate.now()
        return list.filter {
            it.createdAt.year == today.year &&
                it.createdAt.month == today.month
        }.size
    }

    override fun search(query: SearchQuery): Observable<List<T>> {
        // With terms ["acme", "42"], a non-trashed statement of the business matches if either
        // word appears, ignoring case, in its title, number or notes, because the terms are joined
        // with or(); an empty terms list adds no text conditions at all.
        return createObservableWithQuery(box.query {
            equal(businessIdProperty, query.businessId)
            // The trashed check is added once before the terms, so it covers every alternative.
            notEqual(status, StatementStatus.TRASHED.name)

            query.terms.forEachIndexed { index, s ->
                if (index > 0) {
                    or()
                }
                contains(title, s, StringOrder.CASE_INSENSITIVE)
                or()
                contains(number, s, StringOrder.CASE_INSENSITIVE)
                or()
                contains(notes, s, StringOrder.CASE_INSENSITIVE)
            }
        })
    }

    override fun updatePartial(partialItems: List<T>) { }

    /**
     * Only trashed statements of the business, newest created first.
     */
    override fun getTrashedByBusiness(businessId: Long): Observable<List<T>> {
        return createObservableWithQuery(box.query {
            equal(businessIdProperty, businessId)
            equal(status, StatementStatus.TRASHED.name)
            orderDesc(createdAt)
        })
    }

    override fun getFilteredAndSortedByBusiness(businessId: Long, config: FilterSortConfig): Observable<List<T>> {
        return createObservableWithQuery(box.query {
            equal(businessIdProperty, businessId)
            filterQueryBuilder(config, this)
            // The sort property comes from config.sort; a value outside the four handled cases
            // throws IllegalArgumentException while the query is being built.
            sortQueryBuild(
                when (config.sort) {
                    StatementSort.DATE -> date
                    StatementSort.DUE_DATE -> dueDate
                    StatementSort.AMOUNT -> amount
                    StatementSort.CREATED_AT -> createdAt
                    else -> throw IllegalArgumentException("Unknown sort = ${config.sort}")
                },
                config,
                this
            )
        })
    }

    @Suppress("SameParameterValue")
    private fun sortQueryBuild(
        sort: Property<T>,
        sortFilterConfig: FilterSortConfig,
        queryBuilder: QueryBuilder<T>
    ): QueryBuilder<T> {
        return when (sortFilterConfig.order) {
            OrderType.ASC -> queryBuilder.order(sort)
            OrderType.DESC -> queryBuilder.orderDesc(sort)
        }
    }

    private fun filterQueryBuilder(sortFilterConfig: FilterSortConfig, queryBuilder: QueryBuilder<T>): QueryBuilder<T> {
        return queryBuilder.apply {
            // Read once when the query is built, so the overdue cutoff stays fixed for that Query
            // even if it runs again later.
            val timeInMills = timeProvider.now().toEpochMilli()
            // Each branch adds conditions that are ANDed with the business id; a filter value not
            // listed here adds nothing, leaving only the business id condition.
            when (sortFilterConfig.filter) {
                // Everything except trashed statements
                StatementFilter.ALL -> filter { it.status != StatementStatus.TRASHED }
                StatementFilter.UNPAID -> {
                    equal(status, StatementStatus.DUE.name)
                    or()
                    equal(status, StatementStatus.PARTIAL.name)
                }
                StatementFilter.PAID -> equal(status, StatementStatus.PAID.name)
                // Overdue compares the due date with now and skips paid, draft and trashed
                // statements.
                StatementFilter.OVERDUE -> {
                    // The comparison is strict: with now at 1,000 ms, a due date of 999 passes and
                    // one of 1,000 does not.
                    less(dueDate, timeInMills)
                    notEqual(status, StatementStatus.PAID.name)
                    notEqual(status, StatementStatus.DRAFT.name)
                    notEqual(status, StatementStatus.TRASHED.name)
                }
                StatementFilter.PENDING -> equal(status, StatementStatus.OPEN.name)
                StatementFilter.ACCEPTED -> equal(status, StatementStatus.INVOICED.name)
                // Selects on the archived flag alone, so archived statements of any status,
                // trashed included, are returned.
                StatementFilter.ARCHIVED -> equal(archived, true)
                StatementFilter.DRAFT -> equal(status, StatementStatus.DRAFT.name)
                StatementFilter.EXPIRED -> equal(status, StatementStatus.EXPIRED.name)
                else -> {
                }
            }
        }
    }
}
