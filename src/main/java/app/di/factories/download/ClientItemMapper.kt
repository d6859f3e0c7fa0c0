/*
 * Converts a list of clients into displayable list items, one per client in the same order, for
 * use as an RxJava map step.
 */
package app.di.factories.download

import app.clients.list.toClientItem
import app.presentation.home.DisplayableItem
import com.galrodex.invoicely.android.data.model.Client
import io.reactivex.functions.Function

object ClientItemMapper : Function<List<Client>, List<DisplayableItem>> {
        override fun apply(clients: List<Client>): List<DisplayableItem> {
            return clients.map {
                it.toClientItem()
            }
        }
    }
