/*
 * Keeps locally stored time trackers for the current business in step with the remote service.
 * Each remote operation (byId, create, edit, fetch, setTimerActive) looks up the business id from
 * businessStorage, calls the service, and writes the result through dataSource.saveOrUpdate. The
 * Observable readers follow the current business and observe local storage, so they pick up these
 * writes.
 */
package com.galrodex.invoicely.android.data.repository

import app.auth.BusinessStorage
import app.services.trackers.timer.TrackerDto
import app.main.core.shared.rx.awaitRx
import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.local.TimeDataSource
import com.galrodex.invoicely.android.data.model.Client
import com.galrodex.invoicely.android.data.model.Time
import com.galrodex.invoicely.android.data.remote.RemoteDataService
import com.galrodex.invoicely.android.data.remote.TimerActiveRequest
import com.galrodex.invoicely.android.data.toClient
import com.galrodex.invoicely.android.data.toTime
import com.galrodex.invoicely.android.data.toTrackerRequest
import io.reactivex.Observable

class TimeRepository(
    val businessStorage: BusinessStorage,
    val dataSource: TimeDataSource,
    val remoteService: RemoteDataService,
    val repositoryBusinessHelper: RepositoryBusinessHelper,
    clientDataSource: LocalDataSource<Client>,
    clientNameMap: MutableMap<String, String>
) : DefaultTrackerRepository<Time>(clientDataSource, clientNameMap) {

    /**
     * Re-queries stored times whenever the current business changes. switchMap drops the earlier
     * business stream when the new one starts.
     */
    override fun allByBusiness(): Observable<List<Time>> {
        return repositoryBusinessHelper.currentBusinessObservable()
            .switchMap { dataSource.allByBusiness(it.remoteId) }
    }

    /**
     * Returns the freshly mapped remote copy, not a prior local one. Any client embedded in the
     * response is added locally before the time is saved.
     */
    override suspend fun byId(id: String): Time {
        val businessRemoteId = businessStorage.getCurrentBusiness().remoteId
        val apiTime = remoteService.getTime(businessRemoteId, id)
        apiTime.toClient(businessRemoteId)?.also { addClientIfNotInDatabase(it) }
        val localTime = apiTime.toTime(businessRemoteId)
        dataSource.saveOrUpdate(listOf(localTime))
        return localTime
    }

    override suspend fun byLocalId(localId: String): Time {
        // Only consults local storage. A missing record is an error rather than a null result.
        return dataSource.byHash(localId) ?: throw IllegalStateException("Record for id $localId not found")
    }

    override suspend fun create(dto: TrackerDto): Time {
        val businessRemoteId = businessStorage.getCurrentBusiness().remoteId
        val requestObject = dto.toTrackerRequest()
        val apiTime = remoteService.createTime(businessRemoteId, requestObject)
        apiTime.toClient(businessRemoteId)?.also { addClientIfNotInDatabase(it) }
        val localTime = apiTime.toTime(businessRemoteId)
        dataSource.saveOrUpdate(listOf(localTime))
        return localTime
    }

    override suspend fun edit(dto: TrackerDto): Time {
        val businessRemoteId = businessStorage.getCurrentBusiness().remoteId
        // The dto's hash is sent as the remote id of the time to edit.
        val apiTime = remoteService.editTime(businessRemoteId, dto.hash, dto.toTrackerRequest())
        apiTime.toClient(businessRemoteId)?.also { addClientIfNotInDatabase(it) }
        val localTime = apiTime.toTime(businessRemoteId)
        dataSource.saveOrUpdate(listOf(localTime))
        return localTime
    }

    /**
     * Adds clients one by one during the mapping, then saves all mapped times in a single
     * saveOrUpdate call.
     */
    override suspend fun fetch() {
        val businessRemoteId = businessStorage.getCurrentBusiness().remoteId
        val apiTimeList = remoteService.getTimes(businessRemoteId)
        val localTimeList =
            apiTimeList.map { data ->
                data.toClient(businessRemoteId)?.also { addClientIfNotInDatabase(it) }
                data.toTime(businessRemoteId)
            }
        dataSource.saveOrUpdate(localTimeList)
    }

    /**
     * Emits the number of active trackers. For example, two running timers emit 2, and a business
     * switch re-queries for the new business.
     */
    fun hasActive(): Observable<Int> {
        return repositoryBusinessHelper.currentBusinessObservable()
            .switchMap { dataSource.activeTimeTrackers(it.remoteId) }
            .map { it.size }
    }

    /**
     * Reads one snapshot through firstOrError and adds 1.0 to the amount of each active time. For
     * example, 30.0 becomes 31.0. Only the changed active records are saved back.
     */
    suspend fun increaseAllActiveTimersForMinute() {
        dataSource.allByBusiness(businessStorage.getCurrentBusiness().remoteId)
            .firstOrError()
            .awaitRx()
            .filter { time -> time.active }
            .map { time -> time.copy(amount = time.amount + 1.0) }
            .toList()
            .also { runningTimers -> dataSource.saveOrUpdate(runningTimers) }
    }

    /**
     * flatMap, unlike switchMap, keeps the earlier business's item stream subscribed after the
     * business changes.
     */
    override fun itemByBusiness(hash: String): Observable<Time> {
        return repositoryBusinessHelper.currentBusinessObservable()
            .flatMap { business -> dataSource.itemByBusiness(business.remoteId, hash) }
    }

    /**
     * The same id is used for the remote call and the local lookup. Only the active flag is taken
     * from the response. If the time is not stored locally, byLocalId throws after the remote
     * change has already been made.
     */
    suspend fun setTimerActive(id: String, active: Boolean): Time {
        val businessRemoteId = businessStorage.getCurrentBusiness().remoteId
        val apiTime = remoteService.setTimerActive(businessRemoteId, id, TimerActiveRequest(active))
        return byLocalId(id)
            .copy(active = apiTime.active)
            .also { dataSource.saveOrUpdate(listOf(it)) }
    }

}
