/*
 * Contract for saving statistics and removing them from storage.
 */
package app.auth

import com.galrodex.invoicely.android.data.model.Statistics

interface StatisticsStorage {

  fun saveStatistics(statistics: Statistics)

  fun remove()

}
