package app.presentation.tracker

import app.ui.binding.StatsBinding

import e.d.a.a.d

internal class ExpenseClickHandler(private val fragment: TrackerListFragment) :
    (d<StatsBinding>) -> Unit {
    /**
     * Opens the detail screen for the expense item bound to this row, if any.
     */
    override fun invoke(holder: d<StatsBinding>) {
        TrackerListFragment.openDetail(fragment, holder.u.statsModel)
    }
}
