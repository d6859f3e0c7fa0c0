/*
 * Shows the business settings screen: it inflates the layout, wires the eight entry buttons to
 * navigation listeners and reacts to the view model. Each time hasChanges emits, the activity menu
 * is invalidated, so onCreateOptionsMenu runs again and either shows the save action or clears the
 * menu. Choosing save hides the keyboard and launches SaveBusinessCoroutine in the view model's
 * scope. Errors posted to errors are shown as toasts.
 */
package app.business.presenter

import app.presentation.home.hideKeyboard
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.extensions.showToast
import app.databinding.ViewIds
import app.presentation.home.BaseFragment
import app.presentation.home.ViewModelFactory
import app.ui.binding.SwipeListBinding
import com.galrodex.invoicely.android.R
import kotlinx.coroutines.launch
import unnamed.NavigationClickListener

class BusinessSettingsFragment : BaseFragment<SwipeListBinding, BusinessSettingsViewModel>() {

    /**
     * This must be assigned before viewModel is first read, because the lazy block below passes it
     * to ViewModelProvider.
     */
    override lateinit var viewModelFactory: ViewModelFactory<BusinessSettingsViewModel>

    override val viewModel: BusinessSettingsViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(BusinessSettingsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is required for the system to call onCreateOptionsMenu and onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // This is re-evaluated after each invalidateOptionsMenu call from the hasChanges observer.
        // When there is no pending difference, the menu is emptied.
        if (viewModel.hasUnsavedChanges()) {
            inflater.inflate(R.menu.menu_settings_save_changes, menu)
        } else {
            menu.clear()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_settings_save -> {
                // Focus moves to the root view before the keyboard is hidden, which takes it off
                // any text field being edited.
                view?.run {
                    requestFocus()
                    hideKeyboard()
                }
                // The save runs in the view model's scope, so its lifetime follows the view model
                // rather than this fragment's view.
                viewModel.viewModelScope.launch {
                    SaveBusinessCoroutine(viewModel).save()
                }
            }
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBinding(R.layout.fragment_business_settings, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each entry row gets a NavigationClickListener that holds this fragment and its own
        // index, from 0 here up to 7 for the delete button.
        view.findViewById<TextView>(ViewIds.businessSettingsTaxesDiscountsShippingButton).setOnClickListener(
            NavigationClickListener(0, this)
        )
        view.findViewById<TextView>(ViewIds.businessSettingsSavedItemsButton).setOnClickListener(
            NavigationClickListener(1, this)
        )
        view.findViewById<TextView>(ViewIds.businessSettingsGeneralPreferencesButton).setOnClickListener(
            NavigationClickListener(2, this)
        )
        view.findViewById<TextView>(ViewIds.businessSettingsStatementPreferencesButton).setOnClickListener(
            NavigationClickListener(3, this)
        )
        view.findViewById<TextView>(ViewIds.businessSettingsBusinessBrameNixButton)
            .setOnClickListener(
                NavigationClickListener(4, this)
            )
        view.findViewById<TextView>(ViewIds.businessSettingsBusinessInformationButton)
            .setOnClickListener(
                NavigationClickListener(5, this)
            )
        view.findViewById<TextView>(ViewIds.businessSettingsPaymentIntegrationsButton)
            .setOnClickListener(
                NavigationClickListener(6, this)
            )
        view.findViewById<Button>(ViewIds.businessSettingsDeleteBusiness)
            .setOnClickListener(NavigationClickListener(7, this))
        view.findViewById<EditText>(ViewIds.businessSettingsVanityUrl).setupAutoComplete()

        // These observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and added again on the next onViewCreated.
        viewModel.hasChanges.observe(viewLifecycleOwner, Observer { activity?.invalidateOptionsMenu() })
        viewModel.errors.observe(viewLifecycleOwner, Observer {
            context?.showToast(
                it.message,
                Gravity.TOP or Gravity.CENTER_HORIZONTAL
            )
        })
    }
}
