/*
 * Sorts trackers with the newest updatedAt first by comparing b with a; arguments that are not
 * Tracker fail the cast.
 */
package app.presentation.tracker

import com.galrodex.invoicely.android.data.model.Tracker

class UpdatedAtComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val a = o1 as Tracker
        val b = o2 as Tracker
        return compareValues(b.updatedAt, a.updatedAt)
    }
}
