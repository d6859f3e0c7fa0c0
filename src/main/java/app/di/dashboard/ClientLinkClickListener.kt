/*
 * Starts an email to the row's client address when the first icon is tapped, doing nothing without
 * a context.
 */
package app.di.dashboard

import android.view.View
import app.clients.list.ClientItem
import app.extensions.sendEmail
import app.ui.binding.ImageTextRowBinding

class ClientLinkClickListener(private val client: ClientItem, private val binder: ClientItemBinder, binding: ImageTextRowBinding) : View.OnClickListener {
	override fun onClick(view: View) {
		binder.fragment.context?.also { it.sendEmail(client.email) }
	}
}
