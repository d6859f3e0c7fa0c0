/*
 * Refreshes a caller-owned map from client hash to display name. It asks the repository to fetch
 * the current business's clients, then reads the stored clients and writes each formatted name
 * into the map. Entries are added or overwritten, never removed.
 */
package app.clients

import app.ui.common.Formatting
import android.annotation.SuppressLint
import app.auth.BusinessStorage
import com.galrodex.invoicely.android.data.model.Client
import com.galrodex.invoicely.android.data.repository.ClientRepository
import io.reactivex.functions.Consumer

class ClientListUpdateUseCase(
        private val businessStorage: BusinessStorage,
        private val clientRepository: ClientRepository,
        private val clientNameMap: MutableMap<String, String>
) {

    @SuppressLint("CheckResult")
    suspend fun updateClients() {
        val recentBusiness = businessStorage.getCurrentBusiness()
        // A failed fetch is ignored; the stored clients are still read below.
        runCatching {
            val recentBusinessId = recentBusiness.remoteId
            clientRepository.fetch(recentBusinessId)
        }
        clientRepository
                .allByBusiness()
                .elementAt(0, listOf<Client>())
                .subscribe(ClientListConsumer())
    }


    inner class ClientListConsumer : Consumer<List<Client>> {
        override fun accept(clients: List<Client>) {
            clients.forEach { client ->
                clientNameMap[client.hash] = Formatting.DisplayName.of(client).text()
            }
        }
    }

}
