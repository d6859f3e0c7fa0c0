package app.di.dashboard

import app.ui.binding.SummaryBinding2

/**
 * Statement rows get only a row click handler, with no per-icon binding.
 */
class StatementListConfigurator(val fragment: HomeFragment) : (e.d.a.a.m<SummaryBinding2>) -> Unit {
	override fun invoke(builder: e.d.a.a.m<SummaryBinding2>) {
		builder.e = StatementItemClickBinder(this)
	}
}
