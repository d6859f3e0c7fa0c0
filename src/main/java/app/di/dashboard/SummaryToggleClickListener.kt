/*
 * Opens a period selector sheet on each toggle tap and applies the chosen period to the view
 * model.
 */
package app.di.dashboard

import android.os.Bundle
import android.view.View
import e.a.a.a.a.r.periodselector.PeriodSelectorFragment

class SummaryToggleClickListener(private val fragment: HomeFragment) : View.OnClickListener {
	override fun onClick(view: View) {
		val listener = object : PeriodSelectorFragment.PeriodSelectedListener {
			override fun onPeriodSelected(period: SummaryPeriod) {
				fragment.viewModel.also { viewModel ->
					if ( viewModel.periodData.value != period ) {
						viewModel.periodData.value = period
						viewModel.fetchStatistics()
					}
				}
			}
		}
		PeriodSelectorFragment().apply {
			this.listener = listener
		}.also {
			it.arguments = Bundle()
			it.show(fragment.childFragmentManager, null)
		}
	}
}
