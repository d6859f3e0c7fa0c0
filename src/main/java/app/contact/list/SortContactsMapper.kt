/*
 * Returns a new list sorted by full name; sortedWith is stable, so equal names keep their input
 * order.
 */
package app.contact.list

import io.reactivex.functions.Function

internal object SortContactsMapper : Function<List<ContactItem>, List<ContactItem>> {

    override fun apply(clients: List<ContactItem>): List<ContactItem> {
        return clients.sortedWith(ContactItemComparator())
    }
}
