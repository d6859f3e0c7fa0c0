package app.presentation.tracker

import com.galrodex.invoicely.android.data.model.TrackerType

import e.d.a.a.b
import e.d.a.a.m
import e.d.a.a.n

internal class TrackerViewTypeSelector(
    private val fragment: TrackerListFragment,
    private val timeDelegate: m<*, *>,
    private val expenseDelegate: m<*, *>,
    private val mileageDelegate: m<*, *>
) : n {
    /**
     * Picks the row layout by tracker type; any item that is not a TrackerItem throws
     * IllegalArgumentException.
     */
    override fun b(item: Any, position: Int): b {
        require(item is TrackerItem) { "Unknown type = $item" }

        return when (item.type) {
            TrackerType.TIME -> timeDelegate
            TrackerType.EXPENSE -> expenseDelegate
            TrackerType.MILEAGE -> mileageDelegate
        }
    }
}
