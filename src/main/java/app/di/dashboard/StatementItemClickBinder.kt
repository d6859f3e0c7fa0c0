/*
 * Opens the detail screen for the tapped statement row from the binding's summaryState; a null
 * state opens nothing.
 */
package app.di.dashboard

import app.ui.binding.SummaryBinding2
import com.github.nitrico.lastadapter.Holder

class StatementItemClickBinder(private val binder: StatementListConfigurator) : (Holder<SummaryBinding2>) -> Unit {
	override fun invoke(holder: Holder<SummaryBinding2>) {
		HomeFragment.openStatementDetail(binder.fragment, holder.binding.summaryState)
	}
}
