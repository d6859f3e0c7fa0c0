/*
 * Keeps only contacts whose connectionHash equals the view model's clientHash, read anew on each
 * apply call, so a changed hash takes effect from the next list on.
 */
package app.contact.list

import com.galrodex.invoicely.android.data.model.Contact
import io.reactivex.functions.Function

internal class ContactHashFilter(
    private val viewModel: ContactListViewModel
) : Function<List<Contact>, List<Contact>> {

    override fun apply(clients: List<Contact>): List<Contact> {
        return clients
            .filter { client ->
                client.connectionHash == this.viewModel.clientHash
            }
    }
}
