/*
 * Holds the client list state for the list screen and refreshes it. The fragment fills clients
 * from the repository stream, while onBusinessLoaded runs the update use case in the view model's
 * coroutine scope. The loading flag tracks that update.
 */
package app.clients.list

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.core.schedulers.SchedulerProvider
import com.galrodex.invoicely.android.data.repository.ClientRepository
import app.auth.CurrentBusinessProvider
import app.clients.ClientListUpdateUseCase
import app.presentation.home.BusinessAwareViewModel
import app.invoice.forms.ObservableDiffList
import javax.inject.Inject
import kotlinx.coroutines.launch

class ClientListViewModel @Inject constructor(
    val clientRepository: ClientRepository,
    val updateClientsUseCase: ClientListUpdateUseCase,
    val schedulerProvider: SchedulerProvider,
    businessObserver: CurrentBusinessProvider
) : BusinessAwareViewModel(businessObserver, schedulerProvider) {
    val clients = ObservableDiffList<ClientItem>(ClientDiffCallback, true)
    /**
     * The same object as clients, exposed as a plain List for the adapter.
     */
    val clientsList: List<ClientItem> = clients
    val hasClients = ObservableBoolean(false)
    val loading = ObservableBoolean(false)

    override fun onBusinessLoaded() {
        // Skips starting another update while one is marked as loading; loading is cleared only
        // after updateClients returns.
        if (!loading.get()) {
            viewModelScope.launch {
                loading.set(true)
                updateClientsUseCase.updateClients()
                loading.set(false)
            }
        }
    }

    /**
     * Two items count as the same only when every field is equal, and as having the same contents
     * when their hashes match.
     */
    object ClientDiffCallback: DiffUtil.ItemCallback<ClientItem>() {
        override fun areItemsTheSame(oldItem: ClientItem, newItem: ClientItem): Boolean =
                oldItem == newItem
        override fun areContentsTheSame(oldItem: ClientItem, newItem: ClientItem): Boolean =
                oldItem.hash == newItem.hash
    }
}
