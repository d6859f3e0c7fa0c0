/*
 * Dials the row's client phone number when the call icon is tapped, doing nothing if the home
 * fragment has no context.
 */
package app.di.dashboard

import android.view.View
import app.clients.list.ClientItem
import app.extensions.callPhone
import app.ui.binding.ImageTextRowBinding

class ClientCallClickListener(private val client: ClientItem, private val binder: ClientItemBinder, binding: ImageTextRowBinding) : View.OnClickListener {
	override fun onClick(view: View) {
		binder.fragment.context?.also { it.callPhone(client.phoneNumber) }
	}
}
