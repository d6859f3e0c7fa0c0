package com.galrodex.invoicely.android.data.local.objectbox.dao

import app.core.schedulers.SchedulerProvider
import com.galrodex.invoicely.android.data.local.SearchQuery
import com.galrodex.invoicely.android.data.model.Payment
import com.galrodex.invoicely.android.data.model.Payment_
import io.objectbox.BoxStore
import n0.a.f
import n0.b.d
import n0.b.o.e.a.l

/**
 * Local store for statement payments; lists are ordered by creation time and scoped by the remote
 * business id.
 */
class ObjectBoxStatementPaymentLocalDataSource constructor(
    boxStore: BoxStore,
    scheduler: SchedulerProvider
):
    BaseObjectBoxLocalDataSource<Payment>(Payment::class.java, boxStore, scheduler) {

    override fun getOrderProperty(): f<Payment> {
        return Payment_.createdAt
    }

    override fun getBusinessIdProperty(): f<Payment> {
        return Payment_.remoteBusinessId
    }

    /**
     * The remote id serves as the hash key, so payments are matched by their server identity.
     */
    override fun getHashProperty(): f<Payment> {
        return Payment_.remoteId
    }

    // Search always yields an empty observable.
    @Suppress("UNCHECKED_CAST")
    override fun search(query: SearchQuery): d<List<Payment>> {
        // Casts the shared empty instance, whose element type is erased, to the expected list
        // type.
        return l.e as d<List<Payment>>
    }
}
