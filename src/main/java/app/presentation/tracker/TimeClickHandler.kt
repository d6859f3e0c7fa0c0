/*
 * Tap handler for time rows that opens the detail screen for detailRow's item; it does nothing
 * when that item is null or the fragment is detached.
 */
package app.presentation.tracker

import app.ui.binding.SummaryRowBinding

import com.github.nitrico.lastadapter.Holder

internal class TimeClickHandler(private val fragment: TrackerListFragment) :
    (Holder<SummaryRowBinding>) -> Unit {
    override fun invoke(holder: Holder<SummaryRowBinding>) {
        TrackerListFragment.openDetail(fragment, holder.binding.detailRow)
    }
}
