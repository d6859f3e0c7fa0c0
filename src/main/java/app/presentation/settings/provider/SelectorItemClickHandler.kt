/*
 * Passes the clicked row's bound SelectorItem, if it is not null, to the fragment's selectItem.
 */
package app.presentation.settings.provider

import app.ui.binding.SummaryBaseBinding2
import com.github.nitrico.lastadapter.Holder

class SelectorItemClickHandler(
	private val fragment: SelectorFragment
) :
	(Holder<SummaryBaseBinding2>) -> Unit {

	override fun invoke(holder: Holder<SummaryBaseBinding2>) {

		holder.binding.selectorItem?.apply {

			fragment.selectItem(this)

		}
	}
}
