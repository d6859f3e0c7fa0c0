/*
 * Turns repository contacts into list items, marking each as selected when selectedContacts holds
 * a contact with the same remoteId and copying the current edit mode into every item.
 */
package app.contact.list

import com.galrodex.invoicely.android.data.model.Contact
import io.reactivex.functions.Function

internal class ContactToItemMapper(
    private val viewModel: ContactListViewModel
) : Function<List<Contact>, List<ContactItem>> {

    override fun apply(clients: List<Contact>): List<ContactItem> {
        return clients
            .map { item ->
                val isSelected = viewModel.selectedContacts
                    .find { client -> client.remoteId == item.remoteId } != null

                // A null editMode, before any value is set, counts as off.
                val isEditMode = viewModel.editMode.value ?: false

                // Arguments are positional, so their order must match ContactItem's constructor.
                ContactItem(
                    item.remoteId,
                    item.hash,
                    item.firstName,
                    item.lastName,
                    item.emailAddress,
                    item.mobileNumber,
                    item.phoneNumber,
                    isSelected,
                    isEditMode
                )
            }
    }
}
