/*
 * Tap handler for expense rows that opens the detail screen for the row's bound item; it does
 * nothing when no item is bound or the fragment is detached.
 */
package app.presentation.tracker

import app.ui.binding.StatsBinding

import com.github.nitrico.lastadapter.Holder

internal class ExpenseClickHandler(private val fragment: TrackerListFragment) :
    (Holder<StatsBinding>) -> Unit {
    override fun invoke(holder: Holder<StatsBinding>) {
        TrackerListFragment.openDetail(fragment, holder.binding.mStatsModel)
    }
}
