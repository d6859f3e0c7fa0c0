package app.presentation.tracker

import app.ui.binding.SummaryRowBinding

import e.d.a.a.d

internal class TimeClickHandler(private val fragment: TrackerListFragment) :
    (d<SummaryRowBinding>) -> Unit {
    /**
     * Opens the detail screen for the time item bound to this row, if any.
     */
    override fun invoke(holder: d<SummaryRowBinding>) {
        TrackerListFragment.openDetail(fragment, holder.u.detailRow)
    }
}
