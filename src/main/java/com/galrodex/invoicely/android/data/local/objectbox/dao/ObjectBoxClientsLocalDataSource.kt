/*
 * Stores and queries Client entities through the generic ObjectBox data source, adding an
 * active-client count and a free-text search that the base class wraps as an Observable.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao

import app.core.schedulers.SchedulerProvider
import com.galrodex.invoicely.android.data.local.SearchQuery
import com.galrodex.invoicely.android.data.model.Client
import com.galrodex.invoicely.android.data.model.Client_
import io.objectbox.BoxStore
import io.objectbox.Property
import io.objectbox.kotlin.query
import io.objectbox.query.QueryBuilder
import io.reactivex.Observable

class ObjectBoxClientsLocalDataSource
constructor(boxStore: BoxStore, scheduler: SchedulerProvider) : BaseObjectBoxLocalDataSource<Client>(Client::class.java, boxStore, scheduler) {

    override val orderProperty: Property<Client> = Client_.lastName
    override val businessIdProperty: Property<Client> = Client_.remoteBusinessId
    override val hashProperty: Property<Client> = Client_.hash

    // Counts every client whose archived flag is false; no business id condition is applied.
    fun countOfActiveClients(): Long = box
            .query {
                equal(Client_.archived, false)
            }.count()

    override fun search(query: SearchQuery): Observable<List<Client>> {
        return box.query {
            equal(businessIdProperty, query.businessId)
            // With no terms, only the business id filter remains; each term adds case-insensitive
            // contains checks on company, first and last name joined by or(), and a leading or()
            // links each later term to the previous one.
            for ((index, term) in query.terms.withIndex()) {
                if (index > 0) or()
                val pattern = term
                contains(Client_.companyName, pattern, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                or()
                contains(Client_.firstName, pattern, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                or()
                contains(Client_.lastName, pattern, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            }
        }.let {
            createObservableWithQuery(it)
        }
    }
}
