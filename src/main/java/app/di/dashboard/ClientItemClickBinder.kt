package app.di.dashboard

import app.ui.binding.ImageTextRowBinding

/**
 * Opens the detail screen for the client bound to the tapped row.
 */
class ClientItemClickBinder(private val binder: ClientListConfigurator) : (e.d.a.a.d<ImageTextRowBinding>) -> Unit {
	override fun invoke(holder: e.d.a.a.d<ImageTextRowBinding>) {
		HomeFragment.openClientDetail(binder.fragment, holder.u.item)
	}
}
