/*
 * Keeps only the clients whose email is neither null nor empty, as an RxJava function over client
 * lists.
 */
package app.di.factories.download

import com.galrodex.invoicely.android.data.model.Client
import io.reactivex.functions.Function

object ClientsWithEmailFilter : Function<List<Client>, List<Client>> {
    override fun apply(clients: List<Client>): List<Client> {
        return clients.filter { !it.email.isNullOrEmpty() }
    }
}
