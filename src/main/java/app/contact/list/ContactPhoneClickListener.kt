/*
 * Click listener that starts a phone call to the bound contact's phoneNumber, not mobilePhone,
 * with an empty string when absent; nothing happens once the fragment is detached.
 */
package app.contact.list

import android.view.View
import app.extensions.callPhone
import app.ui.binding.SummaryBinding

class ContactPhoneClickListener(
    private val item: ContactItem,
    private val binder: ContactItemBinder,
    binding: SummaryBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        binder.parent.context?.callPhone(item.phoneNumber.orEmpty())
    }
}
