/*
 * Sorts items by display name in natural String order, which is case-sensitive, so "Zed" comes
 * before "adam".
 */
package app.clients.list

import io.reactivex.functions.Function

object ClientSortMapper : Function<List<ClientItem>, List<ClientItem>> {
    override fun apply(clients: List<ClientItem>): List<ClientItem> =
            clients.sortedWith(Comparator { item1, item2 ->
                compareValues(item1.displayName, item2.displayName)
            })
}
