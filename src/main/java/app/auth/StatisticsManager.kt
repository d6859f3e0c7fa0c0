/*
 * Receives loaded statistics, saves them to storage and then publishes them to observers. The
 * publish subject keeps no last value, so an observer subscribing after a load waits for the next
 * one.
 */
package app.auth

import com.galrodex.invoicely.android.data.model.Statistics
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class StatisticsManager(
  private val statisticStorage: StatisticsStorage
) : StatisticsProvider, StatisticsListener {

  private val statisticsSubject: PublishSubject<Statistics> = PublishSubject.create()

  private val statisticsObservable: Observable<Statistics> = statisticsSubject.toSerialized()

  override fun onStatisticsLoaded(statistics: Statistics) {
    statisticStorage.saveStatistics(statistics)
    statisticsSubject.onNext(statistics)
  }

  override fun observeStatistics() = statisticsObservable
}
