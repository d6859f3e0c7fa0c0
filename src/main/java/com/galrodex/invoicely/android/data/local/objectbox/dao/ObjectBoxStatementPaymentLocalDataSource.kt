/*
 * Adapts the shared ObjectBox data-source base to Payment records by supplying which Payment
 * properties act as the ordering key, the business filter and the hash key. Creation time orders
 * results, and the remote id stands in as the hash.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao

import app.core.schedulers.SchedulerProvider
import com.galrodex.invoicely.android.data.local.SearchQuery
import com.galrodex.invoicely.android.data.model.Payment
import com.galrodex.invoicely.android.data.model.Payment_
import io.objectbox.BoxStore
import io.objectbox.Property
import io.reactivex.Observable

class ObjectBoxStatementPaymentLocalDataSource constructor(
    boxStore: BoxStore,
    scheduler: SchedulerProvider
):
    BaseObjectBoxLocalDataSource<Payment>(Payment::class.java, boxStore, scheduler) {

    /**
     * Payments are ordered by creation time, whereas time trackers use their update time.
     */
    override val orderProperty: Property<Payment> get() {
        return Payment_.createdAt
    }

    override val businessIdProperty: Property<Payment> get() {
        return Payment_.remoteBusinessId
    }

    /**
     * The remote id serves as the hash key, so two payments with the same remote id share one key.
     */
    override val hashProperty: Property<Payment> get() {
        return Payment_.remoteId
    }

    // Search always yields an empty observable.
    @Suppress("UNCHECKED_CAST")
    override fun search(query: SearchQuery): Observable<List<Payment>> {
        return Observable.empty()
    }
}
