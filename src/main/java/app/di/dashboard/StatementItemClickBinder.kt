package app.di.dashboard

import app.ui.binding.SummaryBinding2

/**
 * Opens the detail screen for the statement bound to the tapped row.
 */
class StatementItemClickBinder(private val binder: StatementListConfigurator) : (e.d.a.a.d<SummaryBinding2>) -> Unit {
	override fun invoke(holder: e.d.a.a.d<SummaryBinding2>) {
		HomeFragment.openStatementDetail(binder.fragment, holder.u.summaryState)
	}
}
