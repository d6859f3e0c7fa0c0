/*
 * On each row bind, points the row's leading icon at emailing the contact and its trailing icon at
 * phoning them.
 */
package app.contact.list

import app.ui.binding.SummaryBinding
import com.github.nitrico.lastadapter.Holder

class ContactItemBinder(val parent: ContactListFragment) :
    (Holder<SummaryBinding>) -> Unit {
    override fun invoke(holder: Holder<SummaryBinding>) {
        holder.binding.run {
            // A row with no summary item gets no icon listeners; the listeners capture the item
            // bound now, so each rebind replaces them.
            summary?.let {
                leadingIcon.setOnClickListener(ContactEmailClickListener(it, this@ContactItemBinder, this))
                trailingIcon.setOnClickListener(ContactPhoneClickListener(it, this@ContactItemBinder, this))
            }
        }
    }
}
