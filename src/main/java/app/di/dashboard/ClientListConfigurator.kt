package app.di.dashboard

import app.ui.binding.ImageTextRowBinding

/**
 * Client rows get both an icon binder and a row click handler.
 */
class ClientListConfigurator(val fragment: HomeFragment) : (e.d.a.a.m<ImageTextRowBinding>) -> Unit {
	override fun invoke(builder: e.d.a.a.m<ImageTextRowBinding>) {
		builder.d = ClientItemBinder(fragment)
		builder.e = ClientItemClickBinder(this)
	}
}
