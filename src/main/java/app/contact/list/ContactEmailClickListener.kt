/*
 * Click listener that starts an email to the bound contact from the fragment's context; a missing
 * address becomes an empty string, and nothing happens once the fragment is detached.
 */
package app.contact.list

import android.view.View
import app.extensions.sendEmail
import app.ui.binding.SummaryBinding

class ContactEmailClickListener(
    private val item: ContactItem,
    private val binder: ContactItemBinder,
    binding: SummaryBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        binder.parent.context?.sendEmail(item.email.orEmpty())
    }
}
