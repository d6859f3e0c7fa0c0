/*
 * Callback that receives a Statistics object once it has been loaded.
 */
package app.auth

import com.galrodex.invoicely.android.data.model.Statistics

interface StatisticsListener {
    fun onStatisticsLoaded(statistics: Statistics)
}
