/*
 * Fills the client row type so each bind wires the icon buttons and each row tap opens client
 * detail.
 */
package app.di.dashboard

import app.ui.binding.ImageTextRowBinding
import com.github.nitrico.lastadapter.Type

class ClientListConfigurator(val fragment: HomeFragment) : (Type<ImageTextRowBinding>) -> Unit {
	override fun invoke(builder: Type<ImageTextRowBinding>) {
		builder.onBind(ClientItemBinder(fragment))
		builder.onClick(ClientItemClickBinder(this))
	}
}
