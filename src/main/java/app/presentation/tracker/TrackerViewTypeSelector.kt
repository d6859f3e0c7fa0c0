/*
 * Chooses the LastAdapter Type for each row from the item's TrackerType: the time, expense or
 * mileage layout. Any item that is not a TrackerItem fails the require with
 * IllegalArgumentException. The when has no else branch, so it compiles only while these three
 * cases cover TrackerType.
 */
package app.presentation.tracker

import com.galrodex.invoicely.android.data.model.TrackerType

import com.github.nitrico.lastadapter.BaseType
import com.github.nitrico.lastadapter.Type
import com.github.nitrico.lastadapter.TypeHandler

internal class TrackerViewTypeSelector(
    private val fragment: TrackerListFragment,
    private val timeDelegate: Type<*>,
    private val expenseDelegate: Type<*>,
    private val mileageDelegate: Type<*>
) : TypeHandler {
    override fun getItemType(item: Any, position: Int): BaseType? {
        require(item is TrackerItem) { "Unknown type = $item" }

        return when (item.type) {
            TrackerType.TIME -> timeDelegate
            TrackerType.EXPENSE -> expenseDelegate
            TrackerType.MILEAGE -> mileageDelegate
        }
    }
}
