package app.invoice.forms

import androidx.recyclerview.widget.RecyclerView

internal interface ViewHolderClickListener {
    abstract fun onViewHolderClick(viewHolder: RecyclerView.ViewHolder)
}
