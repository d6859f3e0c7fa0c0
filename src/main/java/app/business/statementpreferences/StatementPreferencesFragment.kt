/*
 * Shows four statement preference rows and opens a selector dialog when one is tapped. A tap reads
 * the current value from the editor's dirty copy and passes its enum name, along with the
 * preference type, to a new PreferenceSelectorFragment. The choice comes back through
 * PreferenceSelectionListener, which writes it into the same view model's editor. Each change to
 * the dirty flag invalidates the options menu.
 */
package app.business.statementpreferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.ViewIds
import app.ui.binding.SwipeRefreshBinding
import app.resources.provider.GeneralPreferenceType
import app.resources.provider.PreferenceSelectorFragment
import app.presentation.home.BaseFragment
import app.presentation.home.ViewModelFactory
import com.galrodex.invoicely.android.R

class StatementPreferencesFragment :
    BaseFragment<SwipeRefreshBinding, PreferencesEditorViewModel>() {

    /**
     * This must be injected before viewModel is first read, or the lazy initializer throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var viewModelFactory: ViewModelFactory<PreferencesEditorViewModel>

    override val viewModel: PreferencesEditorViewModel by lazy {
        // Scoping to this fragment makes the provider return the same view model instance across
        // configuration changes.
        ViewModelProvider(
            this,
            viewModelFactory
        )[PreferencesEditorViewModel::class.java]
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The emitted value is ignored; every change only asks the activity to rebuild its options
        // menu.
        viewModel.isDirtyLiveDataView.observe(viewLifecycleOwner, Observer<Boolean> { activity?.invalidateOptionsMenu() })
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateBinding(R.layout.fragment_statement_preferences, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (childFragmentManager.findFragmentByTag("TAG_SELECTOR") as? PreferenceSelectorFragment)?.listener = PreferenceSelectionListener(this)

        // Each row sends the name from the dirty copy, so the selector sees unsaved choices rather
        // than the stored ones.
        view.findViewById<LinearLayout>(ViewIds.statementPreferencesInvoiceDue).setOnClickListener {
            showSelector(
                GeneralPreferenceType.INVOICE_DUE,
                viewModel.editorLiveData.get()?.dirty?.defaultInvoiceDue?.name ?: ""
            )
        }
        view.findViewById<LinearLayout>(ViewIds.statementPreferencesEstimateValidTill).setOnClickListener {
            showSelector(
                GeneralPreferenceType.ESTIMATE_VALID_TILL,
                viewModel.editorLiveData.get()?.dirty?.defaultEstimateValid?.name ?: ""
            )
        }

        view.findViewById<LinearLayout>(ViewIds.statementPreferencesBillDue).setOnClickListener {
            showSelector(
                GeneralPreferenceType.BILL_DUE,
                viewModel.editorLiveData.get()?.dirty?.defaultBillDue?.name ?: ""
            )
        }

        view.findViewById<LinearLayout>(ViewIds.statementPreferencesAddressFormat).setOnClickListener {
            showSelector(
                GeneralPreferenceType.ADDRESS_FORMAT,
                viewModel.editorLiveData.get()?.dirty?.addressFormat?.name ?: ""
            )
        }
    }

   /**
    * The type is passed as a Serializable and the current value as a string. The tag must match
    * the lookup in onViewCreated, or a restored dialog loses its listener.
    */
   private fun showSelector(type : GeneralPreferenceType, value : String){
        val selectorFragment = PreferenceSelectorFragment()
       selectorFragment.listener = PreferenceSelectionListener(this)
        val extras = Bundle()
        extras.putSerializable("invoicely.extras.general_preference_type", type)
        extras.putString("invoicely.extras.selected_value", value)
            selectorFragment.arguments = extras
            selectorFragment.show(childFragmentManager, "TAG_SELECTOR")
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

}
