/*
 * Shows one client's contacts in a swipe-to-refresh list whose options menu switches between a
 * normal mode and an edit mode. The client hash must arrive in the fragment arguments; it is
 * handed to the ContactListViewModel before the repository stream is subscribed and a remote fetch
 * starts. The view model's contacts list feeds a LastAdapter, whose row binder and click handlers
 * call back into this fragment. Changes to the edit-mode LiveData rebuild the menu, and error
 * events are shown as toasts.
 */
package app.contact.list

import app.extensions.showToast
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.ViewIds
import app.presentation.home.BaseFragment
import app.presentation.home.ViewModelFactory
import app.ui.binding.RecyclerRefreshBindingBase
import app.ui.binding.SummaryBinding
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.ui.contact.detail.ContactDetailActivity
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import kotlinx.coroutines.launch
import unnamed.ContactItemClickHandler

class ContactListFragment : BaseFragment<RecyclerRefreshBindingBase, ContactListViewModel>() {

    override lateinit var viewModelFactory: ViewModelFactory<ContactListViewModel>
    /**
     * Created on first access, so viewModelFactory must be assigned before onCreate reads
     * viewModel; the provider hands back the same view model for this fragment across
     * configuration changes.
     */
    private val viewModelLazy: ContactListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ContactListViewModel::class.java)
    }

    override val viewModel: ContactListViewModel get() = viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The hash is set first because fetchContacts reads the lateinit clientHash; a missing
        // argument throws IllegalStateException and the fragment is not created.
        arguments?.getString("invoicely.extras.clients.client_hash")?.let { clientHash ->
            viewModel.updateClientHash(clientHash)
            viewModel.initialize()
            viewModel.fetchContacts()
        } ?: error("No client hash passed")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Only an explicit true selects the edit-mode menu; false or an unset value gives the
        // normal one. The edit-mode observer invalidates the menu so this runs again after each
        // switch.
        if (viewModel.editMode.value == true) {
            inflater.inflate(R.menu.menu_contact_list_edit_mode_activated, menu)
        } else {
            inflater.inflate(R.menu.menu_contact_list_edit_mode_deactivated, menu)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateBinding(R.layout.fragment_contact_list, inflater, container)

    /**
     * Edit and cancel first set edit mode and then rebuild the rows, because clearSelection copies
     * the current edit mode into every row while clearing each selection.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_contact_item_edit -> {
                viewModel.editModeState.value = true
                viewModel.clearSelection()
            }

            // Deletion is skipped while a fetch is running; it is launched in the view model's
            // scope, so it is not tied to this fragment's view.
            R.id.action_contact_item_delete -> if (!viewModel.isLoading.get()) {
                viewModel.viewModelScope.launch {
                    viewModel.deleteSelectedItems()
                }
            }

            // A new contact of this client, written in the contact detail.
            R.id.action_contact_item_add -> startActivity(
                Intent(requireContext(), ContactDetailActivity::class.java)
                    .putExtra("invoicely.extras.clients.client_hash", viewModel.clientHash)
            )

            R.id.action_contact_item_cancel -> {
                viewModel.editModeState.value = false
                viewModel.clearSelection()
            }
        }
        // Returns false for every item, handled ones included, so the selection is never reported
        // as consumed here.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the layout has no recycler view with this id, the list is not set up at all.
        view.findViewById<RecyclerView>(ViewIds.clientsRecyclerView)?.run {
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            )
            // 6 is the data-binding variable that holds the contact item
            val contactAdapter = LastAdapter(viewModel.contacts, 6, true)
            // Each ContactItem row uses the item_contact layout; the binder wires the icon
            // listeners, and the handler built for taps gets 0 while the one for long presses gets
            // 1.
            val itemType = Type<SummaryBinding>(R.layout.item_contact, null).also { type ->
                type.onBind(ContactItemBinder(this@ContactListFragment))
                type.onClick(ContactItemClickHandler(0, this@ContactListFragment))
                type.onLongClick(ContactItemClickHandler(1, this@ContactListFragment))
            }
            // Passing true above turns on stable ids, which LastAdapter takes from
            // ContactItem.stableId; into then attaches the adapter to this RecyclerView.
            contactAdapter.map(ContactItem::class.java, itemType)
            contactAdapter.into(this)
        }
        // A pull to refresh starts a remote fetch, which fetchContacts ignores while another fetch
        // is still running.
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.clientsSwipeToRefresh)?.setOnRefreshListener {
            viewModel.fetchContacts()
        }
        // Observed with the view's lifecycle, so no toasts are shown once the view is destroyed.
        viewModel.error.observe(viewLifecycleOwner) { errorMessage ->
            context?.showToast(errorMessage.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        }
        // Every change, including the initial false delivered when observing starts, rebuilds the
        // options menu so onCreateOptionsMenu picks the matching one.
        viewModel.editMode.observe(viewLifecycleOwner) {
            activity?.invalidateOptionsMenu()
        }
    }
}
