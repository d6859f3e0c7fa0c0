/*
 * Shows the account screen. Pull-to-refresh reloads the account, the delete button asks for
 * confirmation first, and the country row opens a selector dialog. The view model comes from the
 * injected factory. The listener objects handed out here (DeleteConfirmListener,
 * CountrySelectionListener) reach back through this fragment's viewModel to act on the shared
 * AccountEditor. Changes to loading rebuild the options menu, and error events become toasts.
 */
package app.ui.account

import app.extensions.showToast
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galrodex.invoicely.android.R
import com.google.android.material.button.MaterialButton
import app.databinding.ViewIds
import app.presentation.home.BaseFragment
import app.presentation.home.ViewModelFactory
import app.presentation.settings.provider.SelectorFragment
import app.presentation.settings.provider.SelectorType
import app.ui.binding.RefreshButtonBinding
import javax.inject.Inject

class AccountFragment : BaseFragment<RefreshButtonBinding, AccountViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<AccountViewModel>

    /**
     * The factory lambda is only read when the view model is first created. viewModelFactory must
     * therefore be injected before viewModel is touched, or the lateinit access throws.
     */
    private val fragmentViewModel by viewModels<AccountViewModel>(factoryProducer = { viewModelFactory })

    override val viewModel: AccountViewModel
        get() = fragmentViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.inflateBinding(R.layout.fragment_account, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val swipeToRefresh = view.findViewById<SwipeRefreshLayout>(ViewIds.accountSwipeToRefresh)
        swipeToRefresh.setOnRefreshListener { viewModel.refreshAccount() }

        val deleteAccount = view.findViewById<MaterialButton>(ViewIds.accountDeleteButton)
        // confirm before deleting the account
        deleteAccount.setOnClickListener {
            // No dialog is shown while the fragment has no context, so a tap after detaching does
            // nothing.
            context?.let {
                AlertDialog.Builder(it, R.style.DeleteAccountAlertDialogTheme).apply {
                    setTitle(R.string.dialog_delete_account_title)
                    setMessage(it.getText(R.string.dialog_delete_account_message))
                    setPositiveButton(
                        R.string.dialog_delete_account_positive_button,
                        DeleteConfirmListener(this@AccountFragment)
                    )
                    setNegativeButton(
                        R.string.dialog_delete_account_negative_button,
                        NoOpDialogListener
                    )
                }.show()
            }
        }

        // The Boolean itself is ignored; any change just asks the activity to rebuild its options
        // menu.
        viewModel.loading.observe(viewLifecycleOwner) { _ ->
            activity?.invalidateOptionsMenu()
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) { event ->
            context?.let {
                // Errors appear as toasts pinned to the top centre of the screen.
                it.showToast(event.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            }
        }

        val countryContainer = view.findViewById<LinearLayout>(ViewIds.accountCountryContainer)
        countryContainer.setOnClickListener {
            // open country selector dialog
            val currentCode = viewModel.accountEditor.dirty.countryCode ?: ""
            val fragment = SelectorFragment().apply {
                listener = CountrySelectionListener(this@AccountFragment)
            }
            // The arguments carry the selector type and the current code. The chosen value comes
            // back through CountrySelectionListener, not through a fragment result.
            val arguments = Bundle().apply {
                putSerializable(
                    "invoicely.client.detail.selector.type",
                    SelectorType.COUNTRY
                )
                putSerializable(
                    "invoicely.client.detail.selector.selected_id",
                    currentCode
                )
            }
            fragment.arguments = arguments
            fragment.show(parentFragmentManager, "invoicely.tags.selector_country")
        }
    }
}
