package app.presentation.tracker

import app.ui.binding.SummaryRowBinding

import com.github.nitrico.lastadapter.Holder

internal class HolderBindingHandler(val fragment: TrackerListFragment) :
    (Holder<SummaryRowBinding>) -> Unit {
    /**
     * Sets the icon listener on each bind, so it always acts on the holder's current item.
     */
    override fun invoke(holder: Holder<SummaryRowBinding>) {
        holder.binding.iconView.setOnClickListener(
            ItemClickListener(
                this,
                holder
            )
        )
    }
}
