/*
 * Defines the contract that invoice and bill profile repositories share, so callers can work with
 * either type through one interface.
 */
package com.galrodex.invoicely.android.data.repository

import app.recurring.RecurringProfileDto
import com.galrodex.invoicely.android.data.model.Client
import com.galrodex.invoicely.android.data.model.FilterSortConfig
import com.galrodex.invoicely.android.data.model.RecurringProfile
import io.reactivex.Observable

interface RecurringProfileRepository<T: RecurringProfile> {

    fun getTrashedByBusiness(): Observable<List<T>>

    fun filteredAndSortedByBusiness(config: FilterSortConfig): Observable<List<T>>

    suspend fun fetch(businessId: Long)

    suspend fun delete(remoteId: String)

    suspend fun byId(remoteId: String): T

    /**
     * Takes the local hash rather than a server id, unlike byId and delete.
     */
    suspend fun byLocalId(localId: String): T

    suspend fun changeStatus(profile: RecurringProfileDto): T

    suspend fun create(profile: RecurringProfileDto): T

    suspend fun edit(profile: RecurringProfileDto): T

    /**
     * Not a suspend function, so the suspend methods can call it while mapping.
     */
    fun addClientIfNotInDatabase(client: Client)
}
