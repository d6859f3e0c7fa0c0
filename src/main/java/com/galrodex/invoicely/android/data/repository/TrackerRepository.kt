package com.galrodex.invoicely.android.data.repository

import app.services.trackers.timer.TrackerDto
import com.galrodex.invoicely.android.data.model.Client
import com.galrodex.invoicely.android.data.model.Tracker
import io.reactivex.Observable

/**
 * Common contract for time, expense and mileage trackers. Remote calls come in through byId,
 * create, edit and fetch, while the Observable readers observe local storage.
 */
interface TrackerRepository<T : Tracker> {
    fun allByBusiness(): Observable<List<T>>
    suspend fun byLocalId(localId: String): T
    suspend fun byId(id: String): T
    suspend fun create(dto: TrackerDto): T
    suspend fun edit(dto: TrackerDto): T
    suspend fun fetch()
    fun itemByBusiness(hash: String): Observable<T>
    fun addClientIfNotInDatabase(client: Client)
}
