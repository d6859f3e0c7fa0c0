/*
 * Contract for observing statistics as they are loaded.
 */
package app.auth

import com.galrodex.invoicely.android.data.model.Statistics
import io.reactivex.Observable

interface StatisticsProvider {

  fun observeStatistics(): Observable<Statistics>

}
