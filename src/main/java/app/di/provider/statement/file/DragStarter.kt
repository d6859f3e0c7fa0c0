/*
 * Starts an ItemTouchHelper drag of whichever view holder it receives. setupItemTouchHelper passes
 * it to createDragHelper.
 */
package app.di.provider.statement.file

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.invoice.forms.ViewHolderClickListener

class DragStarter(private val helper: ItemTouchHelper) : ViewHolderClickListener {
    override fun onViewHolderClick(viewHolder: RecyclerView.ViewHolder) {
        helper.startDrag(viewHolder)
    }
}
