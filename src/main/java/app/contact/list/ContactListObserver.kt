/*
 * Pushes each mapped list into contactsSource and sets isProcessing to true only when the list has
 * items.
 */
package app.contact.list

import io.reactivex.functions.Consumer

class ContactListObserver(
    private val viewModel: ContactListViewModel
) : Consumer<List<ContactItem>> {

    override fun accept(list: List<ContactItem>) {
        viewModel.contactsSource.setItems(list)
        viewModel.isProcessing.set(list.isNotEmpty())
    }
}
