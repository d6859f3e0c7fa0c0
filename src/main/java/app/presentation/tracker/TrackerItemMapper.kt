/*
 * Maps a list of trackers to view items for one tracker type. For each tracker it takes the client
 * name and the amount formatter from the view model.
 */
package app.presentation.tracker

import com.galrodex.invoicely.android.data.model.Tracker
import com.galrodex.invoicely.android.data.model.TrackerType

class TrackerItemMapper(
    val viewModel: TrackerListViewModel,
    val trackerType: TrackerType
) : io.reactivex.functions.Function<List<Tracker>, List<Any>> {

    override fun apply(trackers: List<Tracker>): List<Any> {
        val items = ArrayList<Any>()
        trackers.forEach { tracker ->
            val clientName = viewModel.clientNameMapping[tracker.connectionHash] ?: ""
            items.add(tracker.toViewItem(trackerType, clientName, viewModel.trackerAmountFormatter))
        }
        return items
    }
}
