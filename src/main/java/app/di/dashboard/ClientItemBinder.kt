/*
 * Runs on each client row bind and wires the row's two icons to email and to call the bound
 * client.
 */
package app.di.dashboard

import app.ui.binding.ImageTextRowBinding
import com.github.nitrico.lastadapter.Holder

class ClientItemBinder(val fragment: HomeFragment) : (Holder<ImageTextRowBinding>) -> Unit {

	override fun invoke(holder: Holder<ImageTextRowBinding>) {
		val binding = holder.binding
		val client = binding.item

		// Rows with no bound item get no new listeners.
		client?.also {
			binding.iconView1.setOnClickListener(ClientLinkClickListener(client, this, binding))
			binding.iconView2.setOnClickListener(ClientCallClickListener(client, this, binding))
		}
	}
}
