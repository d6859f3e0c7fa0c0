/*
 * Hosts a two-tab pager of client lists and a create-client button, and routes button clicks
 * through ClientsViewModel. onViewCreated reads the flag for picking clients with an email. It
 * passes the flag to the pager adapter and hides the button when the flag is set. Pager state is
 * saved under a fixed key and read back with that same key once the adapter is in place.
 * Feature-access errors from the view model appear as long toasts.
 */
package app.clients.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import app.extensions.toastLong
import app.databinding.ViewIds
import app.presentation.home.BaseFragment
import app.presentation.home.ViewModelFactory
import app.ui.binding.TabPagerBinding
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.ui.clients.detail.ClientDetailActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

class ClientsFragment : BaseFragment<TabPagerBinding, ClientsViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<ClientsViewModel>
    override val viewModel: ClientsViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(R.layout.fragment_clients, inflater, container)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("invoicely.state.clients.view_pager", viewPager?.onSaveInstanceState())
    }

    /**
     * Looked up on every access, so it is null before the view exists and after it is destroyed.
     */
    private val viewPager: ViewPager? get() = view?.findViewById(ViewIds.clientsViewPager)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments or a missing key both give false, which is the normal mode with the
        // create button shown.
        val pickClientsWithEmail =
            arguments?.getBoolean("invoicely.extras.select_client.clients_with_email") ?: false
        viewPager!!.adapter = ClientsPagerAdapter(viewPager!!.context, childFragmentManager, pickClientsWithEmail)
        // With only two pages, a limit of 1 keeps the other page alive as well.
        viewPager!!.offscreenPageLimit = 1
        // Tab labels come from the adapter's getPageTitle.
        view.findViewById<TabLayout>(ViewIds.clientsTabLayout).setupWithViewPager(viewPager)

        view.findViewById<FloatingActionButton>(ViewIds.clientsCreateClientFab).run {
            isVisible = !pickClientsWithEmail

            setOnClickListener {
                // The view model decides whether the detail screen opens and runs this block only
                // when access is granted.
                viewModel.onAddItemClick {
                    this@ClientsFragment.context?.let { ctx -> startActivity(ClientDetailActivity.newIntent(ctx)) }
                }
            }
        }

        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed.
        viewModel.error.observe(viewLifecycleOwner) { errorMessage ->
            context?.toastLong(errorMessage.message)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewPager?.onRestoreInstanceState(savedInstanceState?.getParcelable("invoicely.state.clients.view_pager"))
    }
}
