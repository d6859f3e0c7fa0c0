/*
 * Returns a new list sorted by UpdatedAtComparator, and the input is left unchanged.
 */
package app.presentation.tracker

import com.galrodex.invoicely.android.data.model.Tracker

object TrackerListMapper : io.reactivex.functions.Function<List<Tracker>, List<Tracker>> {

    override fun apply(trackers: List<Tracker>): List<Tracker> {
        // sortedWith is stable, so equal trackers keep their order.
        return trackers.sortedWith(UpdatedAtComparator())
    }
}
