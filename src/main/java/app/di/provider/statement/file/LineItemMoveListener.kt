/*
 * Applies a reported drag move in three steps: it tells the view model, swaps the matching entries
 * in the editor's line items, then notifies the adapter so the row animates.
 */
package app.di.provider.statement.file

import androidx.recyclerview.widget.RecyclerView
import app.invoice.forms.RangeChangeListener
import java.util.Collections

class LineItemMoveListener(
    val recyclerView: RecyclerView,
    private val fragment: BaseLineItemListFragment<*, *>
) : RangeChangeListener {
    override fun onRangeChanged(from: Int, to: Int) {
        fragment.viewModel().apply {
            moveItem(from, to)
            baseEditor.apply {
                // Positions are mapped through getViewType, so the swap uses those indexes rather
                // than from and to directly.
                val fromViewType = getViewType(from)
                val toViewType = getViewType(to)
                getLineItems().toMutableList().also {
                    Collections.swap(it, fromViewType, toViewType)
                    updateLineItems(it)
                }
                notifyChanged()
            }
            recyclerView.adapter?.notifyItemMoved(from, to)
        }
    }
}
