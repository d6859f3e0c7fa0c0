/*
 * Opens the detail screen for the tapped client row; a row with no bound client opens nothing.
 */
package app.di.dashboard

import app.ui.binding.ImageTextRowBinding
import com.github.nitrico.lastadapter.Holder

class ClientItemClickBinder(private val binder: ClientListConfigurator) : (Holder<ImageTextRowBinding>) -> Unit {
	override fun invoke(holder: Holder<ImageTextRowBinding>) {
		HomeFragment.openClientDetail(binder.fragment, holder.binding.item)
	}
}
