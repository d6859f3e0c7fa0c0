/*
 * Callback interface reporting a click on a given RecyclerView view holder.
 */
package app.invoice.forms

import androidx.recyclerview.widget.RecyclerView

interface ViewHolderClickListener {
    abstract fun onViewHolderClick(viewHolder: RecyclerView.ViewHolder)
}
