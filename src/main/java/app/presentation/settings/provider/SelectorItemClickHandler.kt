package app.presentation.settings.provider

import app.ui.binding.SummaryBaseBinding2
import e.d.a.a.d

class SelectorItemClickHandler(
	private val fragment: SelectorFragment
) :
	(d<SummaryBaseBinding2>) -> Unit {

	/**
	 * Holders whose bound item is null are ignored.
	 */
	override fun invoke(holder: d<SummaryBaseBinding2>) {

		holder.u.selectorItem?.apply {

			fragment.selectItem(this)

		}
	}
}
