/*
 * Provides the ObjectBox storage layer that concrete data sources extend: it opens the box for the
 * entity class and builds its queries from subclass-supplied properties for business id, remote
 * hash and sort order. Reads come as blocking snapshots such as all and byHash, or as live streams
 * from createObservableWithQuery that re-emit when results change. saveOrUpdate matches incoming
 * items to stored ones by remote hash, so a repeated sync updates the stored objects instead of
 * adding new ones.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao

import app.core.schedulers.SchedulerProvider
import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.model.InvoicelyIdentifiable
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.Property
import io.objectbox.kotlin.query
import io.objectbox.query.Query
import io.reactivex.Observable

abstract class BaseObjectBoxLocalDataSource<T : InvoicelyIdentifiable>(
    clazz: Class<T>,
    boxStore: BoxStore,
    val scheduler: SchedulerProvider,
) : LocalDataSource<T> {

    val box: Box<T> = boxStore.boxFor(clazz)

    abstract val businessIdProperty: Property<T>
    abstract val hashProperty: Property<T>
    abstract val orderProperty: Property<T>

    override fun remove(hash: String) {
        // Deletes every stored object with this hash, not only the first match.
        box.query {
            equal(hashProperty, hash)
        }.remove()
    }

    override fun removeAll() {
        box.removeAll()
    }

    override fun byHash(hash: String): T? = box.query {
        equal(hashProperty, hash)
    }.findFirst()

    /**
     * Each result list is split into single items, so an update with no match emits nothing.
     */
    override fun itemByBusiness(businessLocalId: Long, hash: String): Observable<T> = createObservableWithQuery(
        box.query {
            equal(businessIdProperty, businessLocalId)
            equal(hashProperty, hash)
        }
    )
        .flatMapIterable { it }

    override fun allByBusiness(businessLocalId: Long): Observable<List<T>> = createObservableWithQuery(
        box.query {
            equal(businessIdProperty, businessLocalId)
            orderDesc(orderProperty)
        }
    )

    override fun all(businessLocalId: Long): List<T> = box
        .query {
            equal(businessIdProperty, businessLocalId)
            orderDesc(orderProperty)
        }.find()

    override fun count() = box.count()

    override fun saveOrUpdate(items: List<T>) {
        box.store.runInTx {
            // Items already stored under the same remote hash keep their local id, so put() updates them
            val hashes = items.map { it.remoteHash }.toSet().toTypedArray<String>()
            // One IN query inside the transaction fetches all stored matches; associateBy keeps
            // the last stored object per hash.
            val existingItems = box.query {
                `in`(hashProperty, hashes)
            }.find().associateBy { it.remoteHash }

            // Example: incoming hashes [a, b], with a stored under localId 7, give a the id 7,
            // while b keeps its own localId.
            items.forEach {
                existingItems[it.remoteHash]?.let { existingItem ->
                    it.localId = existingItem.localId
                }
            }

            box.put(items)
        }
    }

    /**
     * Results that arrive after disposal are dropped, and disposing cancels the ObjectBox
     * subscription so the query stops being observed.
     */
    fun createObservableWithQuery(query: Query<T>): Observable<List<T>> = Observable.create<List<T>> { emitter ->
        val subscription = query.subscribe().observer { data ->
            if (!emitter.isDisposed) {
                emitter.onNext(data)
            }
        }
        emitter.setCancellable { subscription.cancel() }
    }.subscribeOn(scheduler.io())
}
