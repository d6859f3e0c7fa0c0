/*
 * Keeps the current business's mileage records in local storage, in sync with a remote service.
 * Create, edit, byId and fetch call the remote service first. They then convert each returned
 * record with the business id, add its client locally if not already there, and save the mileage
 * locally. Observable reads come from local storage only and follow changes of the current
 * business. byLocalId never contacts the remote service.
 */
package com.galrodex.invoicely.android.data.repository

import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.model.Client
import com.galrodex.invoicely.android.data.model.Mileage
import com.galrodex.invoicely.android.data.remote.RemoteDataService
import com.galrodex.invoicely.android.data.toClient
import com.galrodex.invoicely.android.data.toMileage
import com.galrodex.invoicely.android.data.toTrackerRequest
import app.auth.BusinessStorage
import app.services.trackers.timer.TrackerDto
import io.reactivex.Observable

class MileageRepository(
    private val businessStorage: BusinessStorage,
    private val dataSource: LocalDataSource<Mileage>,
    private val remoteService: RemoteDataService,
    private val repositoryBusinessHelper: RepositoryBusinessHelper,
    clientDataSource: LocalDataSource<Client>,
    clientNameMap: MutableMap<String, String>
) : DefaultTrackerRepository<Mileage>(clientDataSource, clientNameMap) {

    override suspend fun create(tracker: TrackerDto): Mileage {
        val currentBusinessId = businessStorage.getCurrentBusiness().remoteId
        val request = tracker.toTrackerRequest()
        val remoteMileage = remoteService.createMileage(currentBusinessId, request)
        // toClient can return null, so a client is stored only when the remote record yields one;
        // this happens before the mileage itself is saved.
        remoteMileage.toClient(currentBusinessId)?.let { client -> addClientIfNotInDatabase(client) }
        val mileage = remoteMileage.toMileage(currentBusinessId)
        dataSource.saveOrUpdate(listOf(mileage))
        return mileage
    }

    override suspend fun edit(tracker: TrackerDto): Mileage {
        val currentBusinessId = businessStorage.getCurrentBusiness().remoteId
        // The tracker's hash is passed as the remote id of the record being edited.
        val remoteId = tracker.hash
        val request = tracker.toTrackerRequest()
        val remoteMileage = remoteService.editMileage(currentBusinessId, remoteId, request)
        remoteMileage.toClient(currentBusinessId)?.let { client -> addClientIfNotInDatabase(client) }
        val mileage = remoteMileage.toMileage(currentBusinessId)
        dataSource.saveOrUpdate(listOf(mileage))
        return mileage
    }

    override suspend fun fetch() {
        val currentBusiness = businessStorage.getCurrentBusiness().remoteId
        // Each remote record adds its client while it is being mapped. All mileages are then saved
        // with a single saveOrUpdate call after the whole list has been converted.
        val mileages = remoteService.getMileages(currentBusiness).map {
            val client = it.toClient(currentBusiness)
            client?.let { newClient -> addClientIfNotInDatabase(newClient) }
            return@map it.toMileage(currentBusiness)
        }
        dataSource.saveOrUpdate(mileages)
    }

    /**
     * switchMap drops the previous business's local stream each time the current business changes,
     * so only the latest business's list is emitted.
     */
    override fun allByBusiness(): Observable<List<Mileage>> =
        repositoryBusinessHelper.currentBusinessObservable().switchMap { business ->
            dataSource.allByBusiness(business.remoteId)
        }

    override suspend fun byId(id: String): Mileage {
        val currentBusiness = businessStorage.getCurrentBusiness().remoteId
        val remoteMileage = remoteService.getMileage(currentBusiness, id)
        remoteMileage.toClient(currentBusiness)?.let { client -> addClientIfNotInDatabase(client) }
        val mileage = remoteMileage.toMileage(currentBusiness)
        dataSource.saveOrUpdate(listOf(mileage))
        return mileage
    }

    /**
     * Looks up one record by hash within the current business, and resubscribes whenever the
     * business changes.
     */
    override fun itemByBusiness(hash: String): Observable<Mileage> =
        repositoryBusinessHelper.currentBusinessObservable().switchMap { business ->
            dataSource.itemByBusiness(business.remoteId, hash)
        }

    /**
     * A missing record throws IllegalStateException through error instead of returning null.
     */
    override suspend fun byLocalId(localId: String): Mileage =
        dataSource.byHash(localId) ?: error("Record for id $localId not found")
}
