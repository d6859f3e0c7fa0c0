package app.clients.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import com.galrodex.invoicely.android.BR
import com.galrodex.invoicely.android.R
import app.ui.binding.ItemClientBinding
import app.ui.binding.RefreshListBinding3
import app.presentation.home.BaseFragment
import app.presentation.home.ViewModelFactory
import app.presentation.home.provideViewModel
import com.galrodex.invoicely.android.ui.clients.detail.ClientDetailActivity
import com.galrodex.invoicely.android.ui.clients.select.SelectClientActivity
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import javax.inject.Inject
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.extensions.callPhone
import app.extensions.sendEmail

class ClientListFragment : BaseFragment<RefreshListBinding3, ClientListViewModel>() {

    private val withEmailOnly by lazy {
        arguments?.getBoolean("invoicely.extras.select_client.clients_with_email") ?: false
    }

    override val viewModel: ClientListViewModel by lazy { provideViewModel<ClientListViewModel>() }
    @Inject override lateinit var viewModelFactory: ViewModelFactory<ClientListViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getBoolean returns false when the key is absent, so this check only fails when there are
        // no arguments at all.
        val archived = checkNotNull(arguments?.getBoolean("invoicely.extras.clients.archived")) { "No archived flag passed" }
        val withEmail = withEmailOnly
        // Filter before mapping and sorting: deleted clients and those on the other archived side
        // are dropped, and when only clients with email are wanted, a null or empty email excludes
        // the client.
        viewModel.disposables.add(viewModel.clientRepository.allByBusiness()
            .map { clients -> clients.filter { !it.deleted && it.archived == archived && (!withEmail || !it.email.isNullOrEmpty()) } }
            .map(ClientItemMapper)
            .map(ClientSortMapper)
            .observeOn(viewModel.schedulerProvider.mainThread())
            .subscribe {
                // Each emission replaces the whole list, and hasClients follows it, so an empty
                // result toggles the empty state.
                viewModel.clients.setItems(it)
                viewModel.hasClients.set(it.isNotEmpty())
            })
        // Refresh is started right after subscribing so the local list shows first and the update
        // flows in through the same stream.
        viewModel.loadBusiness()
        viewModel.onBusinessLoaded()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateBinding(R.layout.fragment_client_list, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.clientsRecyclerView)?.apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // The adapter reads clientsList, which is the same object as clients, so replacing
            // items there is what it displays.
            val clientsAdapter = LastAdapter(viewModel.clientsList, BR.item, true)
            val clientType = Type<ItemClientBinding>(R.layout.item_client, null).apply {
                // Listeners are reattached on each bind so the email and phone icons act on the
                // item currently in this row, not one from a recycled row.
                onBind { holder ->
                    val binding = holder.binding
                    val item = binding.item
                    if (item != null) {
                        binding.emailIcon.setOnClickListener {
                            this@ClientListFragment.context?.let { it.sendEmail(item.email) }
                        }
                        binding.phoneIcon.setOnClickListener {
                            this@ClientListFragment.context?.let { it.callPhone(item.phoneNumber) }
                        }
                    }
                }
                // A tap on the row selects its client.
                onClick { holder -> onClientSelected(holder.binding.item) }
            }
            clientsAdapter.map(ClientItem::class.java, clientType)
            clientsAdapter.into(this)
        }

        view.findViewById<SwipeRefreshLayout>(R.id.clientsSwipeToRefresh)?.setOnRefreshListener {
            // Pull to refresh reruns the update; it is ignored while one is already loading.
            viewModel.onBusinessLoaded()
        }
    }

    private fun onClientSelected(item: ClientItem?) {
        // A detached fragment has no context, so the selection is dropped.
        val context = this.context ?: return
        if (item != null) {
            // When picking a client for another screen, hand it back as the result
            if (activity?.javaClass?.canonicalName == SelectClientActivity::class.java.canonicalName) {
                activity?.apply {
                    setResult(Activity.RESULT_OK, Intent().putExtra("invoicely.extras.select_client.local_id", item.hash))
                    finish()
                }
            } else {
                startActivity(ClientDetailActivity.newIntent(context, item.hash))
            }
        }
    }
}
