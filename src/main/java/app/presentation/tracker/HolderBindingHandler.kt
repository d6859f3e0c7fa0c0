package app.presentation.tracker

import app.ui.binding.SummaryRowBinding

import com.github.nitrico.lastadapter.Holder

internal class HolderBindingHandler(val fragment: TrackerListFragment) :
    (Holder<SummaryRowBinding>) -> Unit {
    /**
     * Sets the icon listener when the holder is created; it reads the holder's current item when
     * tapped.
     */
    override fun invoke(holder: Holder<SummaryRowBinding>) {
        holder.binding.arrow.setOnClickListener(
            ItemClickListener(
                this,
                holder
            )
        )
    }
}
