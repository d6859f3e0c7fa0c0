/*
 * Loads statistics for the current business and exposes them through the helper's Observable.
 */
package com.galrodex.invoicely.android.data.repository

import app.auth.BusinessStorage
import app.auth.StatisticsListener
import com.galrodex.invoicely.android.data.model.Statistics
import com.galrodex.invoicely.android.data.remote.RemoteDataService
import io.reactivex.Observable

class StatisticsRepository(
    @JvmField val businessStorage: BusinessStorage,
    @JvmField val remoteService: RemoteDataService,
    @JvmField val statisticsUpdater: StatisticsListener,
    @JvmField val statisticsHelper: RepositoryStatisticsHelper
) {

    fun currentStatistic(): Observable<Statistics> {
        return statisticsHelper.currentStatisticsObservable()
    }

    /**
     * Reads the current business's remoteId and requests statistics for it. It then hands the
     * result to the StatisticsListener. currentStatistic never calls this, so whether its stream
     * shows the new data depends on the helper and listener.
     */
    suspend fun fetch() {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        val statistics = remoteService.getStatistics(businessId)
        statisticsUpdater.onStatisticsLoaded(statistics)
    }
}
