package app.presentation.tracker

import app.ui.binding.SummaryRowBinding

import e.d.a.a.d

internal class HolderBindingHandler(val fragment: TrackerListFragment) :
    (d<SummaryRowBinding>) -> Unit {
    /**
     * Sets the icon listener on each bind, so it always acts on the holder's current item.
     */
    override fun invoke(holder: d<SummaryRowBinding>) {
        holder.u.iconView.setOnClickListener(
            ItemClickListener(
                this,
                holder
            )
        )
    }
}
