package app.contact.list

import app.ui.binding.SummaryBinding
import e.d.a.a.d

class ContactItemBinder(val parent: ContactListFragment) :
    (d<SummaryBinding>) -> Unit {
    override fun invoke(holder: d<SummaryBinding>) {
        holder.u.run {
            // Listeners are attached only when the holder is bound to a contact; an unbound row
            // keeps its old listeners.
            summary?.let {
                leadingIcon.setOnClickListener(ContactEmailClickListener(it, this@ContactItemBinder, this))
                trailingIcon.setOnClickListener(ContactPhoneClickListener(it, this@ContactItemBinder, this))
            }
        }
    }
}
