/*
 * Stores and queries Contact entities through the generic ObjectBox data source and adds a name
 * search whose query is wrapped as an Observable by the base class's createObservableWithQuery.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao

import app.core.schedulers.SchedulerProvider
import com.galrodex.invoicely.android.data.local.SearchQuery
import com.galrodex.invoicely.android.data.model.Contact
import com.galrodex.invoicely.android.data.model.Contact_
import io.objectbox.BoxStore
import io.objectbox.Property
import io.objectbox.kotlin.query
import io.objectbox.query.QueryBuilder
import io.reactivex.Observable

class ObjectBoxContactLocalDataSource constructor(boxStore: BoxStore, scheduler: SchedulerProvider) : BaseObjectBoxLocalDataSource<Contact>(Contact::class.java, boxStore, scheduler) {

    override val businessIdProperty: Property<Contact> get() = Contact_.remoteBusinessId
    override val hashProperty: Property<Contact> get() = Contact_.hash
    override val orderProperty: Property<Contact> get() = Contact_.lastName

    override fun search(query: SearchQuery): Observable<List<Contact>> {
        return box.query {
            equal(businessIdProperty, query.businessId)
            // An empty term list leaves only the business id filter; each term matches first or
            // last name case-insensitively, and or() before every term after the first links it to
            // the previous term's checks.
            for ((index, term) in query.terms.withIndex()) {
                if (index > 0) or()
                val pattern = term
                contains(Contact_.firstName, pattern, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                or()
                contains(Contact_.lastName, pattern, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            }
        }.let {
            createObservableWithQuery(it)
        }
    }
}
