/*
 * Converts repository clients into list items in the same order, for use as an RxJava map step.
 */
package app.clients.list

import com.galrodex.invoicely.android.data.model.Client
import io.reactivex.functions.Function

object ClientItemMapper : Function<List<Client>, List<ClientItem>> {
    override fun apply(clients: List<Client>): List<ClientItem> = clients.map { it.toClientItem() }
}
