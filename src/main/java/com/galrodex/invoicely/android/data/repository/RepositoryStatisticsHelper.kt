/*
 * Gives subscribers the locally stored statistics first and then the provider's updates.
 */
package com.galrodex.invoicely.android.data.repository

import app.auth.StatisticsProvider
import com.galrodex.invoicely.android.data.local.LocalStatisticStorage
import com.galrodex.invoicely.android.data.model.Statistics
import io.reactivex.Observable

class RepositoryStatisticsHelper(
    private val localStatisticStorage: LocalStatisticStorage,
    private val statisticObserver: StatisticsProvider
) {

    fun currentStatisticsObservable(): Observable<Statistics>{
        // Read when the method is called, not on subscription. concat subscribes to the provider
        // only after this value is emitted.
        val currentStatistics = Observable.just(localStatisticStorage.statistics)
        return Observable.concat(currentStatistics, statisticObserver.observeStatistics())
    }
}
