/*
 * Enables drag reordering through ItemTouchHelper: each move sends the dragged and target adapter
 * positions to the given RangeChangeListener, and swipes do nothing.
 */
package app.di.provider.statement

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.invoice.forms.RangeChangeListener

internal class StatementSwipeCallback constructor(
    val adapter: RangeChangeListener
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Drag flags UP | DOWN, no swipe flags
        return 196611
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        adapter.onRangeChanged(viewHolder.adapterPosition, target.adapterPosition)
        // Returning true tells ItemTouchHelper the item has moved, so dragging continues from the
        // target's position.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
}
