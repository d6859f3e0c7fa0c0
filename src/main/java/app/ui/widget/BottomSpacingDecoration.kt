/*
 * Adds `bottomSpacing` pixels below every RecyclerView item except the adapter's last item.
 */
package app.ui.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BottomSpacingDecoration(
    private val bottomSpacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapterPosition: Int = parent.getChildAdapterPosition(view)
        // With no adapter every item gets the spacing. In a list of 10 items, position 9 gets
        // none.
        if (parent.adapter == null || (adapterPosition != parent.adapter!!.itemCount - 1)) {
            outRect.bottom = bottomSpacing
        }
    }
}
