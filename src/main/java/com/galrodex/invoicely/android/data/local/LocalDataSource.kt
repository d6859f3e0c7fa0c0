/*
 * Sets the contract for each local record store: items are found by a hash string and grouped by
 * business id, and are read as lists or Rx Observables.
 */
package com.galrodex.invoicely.android.data.local

import io.reactivex.Observable

interface LocalDataSource<T> {

    fun saveOrUpdate(items: List<T>)

    fun byHash(hash: String): T?

    fun all(businessId: Long): List<T>

    fun allByBusiness(businessId: Long): Observable<List<T>>

    fun search(query: SearchQuery): Observable<List<T>>

    fun count(): Long

    fun remove(hash: String)

    fun removeAll()

    fun itemByBusiness(businessId: Long, hash: String): Observable<T>
}
