/*
 * Orders contact items by fullName using its natural ordering.
 */
package app.contact.list

internal class ContactItemComparator : Comparator<ContactItem> {

    override fun compare(a: ContactItem, b: ContactItem): Int = compareValues(
        a.fullName(),
        b.fullName()
    )
}
