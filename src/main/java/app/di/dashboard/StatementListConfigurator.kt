/*
 * Gives statement rows only a tap handler that opens statement detail; no bind callback is added.
 */
package app.di.dashboard

import app.ui.binding.SummaryBinding2
import com.github.nitrico.lastadapter.Type

class StatementListConfigurator(val fragment: HomeFragment) : (Type<SummaryBinding2>) -> Unit {
	override fun invoke(builder: Type<SummaryBinding2>) {
		builder.onClick(StatementItemClickBinder(this))
	}
}
