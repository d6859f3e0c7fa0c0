package app.di.dashboard

import app.ui.binding.ImageTextRowBinding

/**
 * Wires the two icon buttons of a client row to the client it currently shows.
 */
class ClientItemBinder(val fragment: HomeFragment) : (e.d.a.a.d<ImageTextRowBinding>) -> Unit {

	override fun invoke(holder: e.d.a.a.d<ImageTextRowBinding>) {
		val binding = holder.u
		val client = binding.item

		// When the row holds no client, the icon listeners are left as they were.
		client?.also {
			binding.iconView1.setOnClickListener(ClientLinkClickListener(client, this, binding))
			binding.iconView2.setOnClickListener(ClientCallClickListener(client, this, binding))
		}
	}
}
