/*
 * Lets the user edit general preferences held by the view model's editor, one clickable row per
 * setting. Clicking a row opens a selector dialog preloaded with the current value from the
 * editor's dirty copy. Language and currency open SelectorFragment with their own listener
 * classes; the other rows open PreferenceSelectorFragment with a GeneralPreferenceEditor as
 * listener. The listeners write the pick back into the dirty copy, so the editor, not the
 * fragment, holds the pending state. The fragment also observes the view model to rebuild the
 * options menu on hasChanges and to show errors as toasts.
 */
package app.di.report

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.currency.CountryCodeResolver
import app.currency.CurrencyCatalog
import app.databinding.ViewIds
import app.extensions.showToast
import app.presentation.home.BaseFragment
import app.presentation.home.ViewModelFactory
import app.presentation.settings.provider.SelectorFragment
import app.presentation.settings.provider.SelectorType
import app.resources.provider.GeneralPreferenceType
import app.resources.provider.PreferenceSelectorFragment
import app.ui.binding.SwipeListBinding2
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.error.ErrorMessage
import javax.inject.Inject

/**
 * Screen: general preferences.
 */
public class GeneralPreferencesFragment : BaseFragment<
    SwipeListBinding2, InvoiceAppearanceViewModel>() {

    /**
     * This must be injected before viewModel is first read, because the lazy block below uses it
     * and reading an unset lateinit property throws.
     */
    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<InvoiceAppearanceViewModel>

    /**
     * The view model is created on first access and then cached. ViewModelProvider scoped to this
     * fragment returns the same instance across configuration changes, so the editor and its dirty
     * copy survive rotation.
     */
    public override val viewModel: InvoiceAppearanceViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(InvoiceAppearanceViewModel::class.java)
    }

    public override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are not registered twice if the view is recreated. Any hasChanges emission, whatever
        // its value, invalidates the menu so it is rebuilt.
        viewModel.hasChanges.observe(viewLifecycleOwner, Observer {
            activity?.invalidateOptionsMenu()
        })
        // Errors appear as a toast at the top centre. If the fragment has no context, because it
        // is detached, the error is dropped without being shown.
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer { error: ErrorMessage ->
            context?.let { ctx ->
                ctx.showToast(error.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            }
        })
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflateBinding(R.layout.fragment_general_preferences, inflater, container)

    /**
     * Each row reads the editor when it is clicked, not when it is bound. The dialog therefore
     * preselects the value including edits made since the view was created. If no editor is loaded
     * yet, orEmpty turns the missing value into an empty string.
     */
    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<LinearLayout>(ViewIds.generalPreferencesDefaultLanguage)
            .setOnClickListener { view ->
                openDetailSelector(
                    type = SelectorType.LANGUAGE,
                    selectedId = viewModel.editorLiveData.get()?.dirty?.let {
                        // The stored language goes through CountryCodeResolver, and the resolved
                        // code is the preselected id. LanguageSelectionListener stores the picked
                        // value as is.
                        CountryCodeResolver.resolveCountry(it.defaultLanguage).code
                    }.orEmpty(),
                    listener = LanguageSelectionListener(this),
                    dialogTag = "TAG_LANGUAGE",
                    fragment = this
                )
            }
        // The currency row uses its own dialog tag, so its dialog and the language dialog are
        // tracked separately in the child fragment manager.
        requireView().findViewById<LinearLayout>(ViewIds.generalPreferencesPrimaryCurrency)
            .setOnClickListener { view ->
                openDetailSelector(
                    type = SelectorType.CURRENCY,
                    selectedId = viewModel.editorLiveData.get()?.dirty?.let {
                        // This follows the language pattern: the stored currency is looked up in
                        // CurrencyCatalog, and its code preselects the entry.
                        CurrencyCatalog.getCurrency(it.defaultCurrency).code
                    }.orEmpty(),
                    listener = CurrencySelectionListener(this),
                    dialogTag = "TAG_CURRENCY",
                    fragment = this
                )
            }
        // This row and every row below it pass the current setting's name as a string, so a null
        // setting becomes an empty string.
        requireView().findViewById<LinearLayout>(ViewIds.generalPreferencesNumberFormat)
            .setOnClickListener { view ->
                openSelector(
                    type = GeneralPreferenceType.NUMBER_FORMAT,
                    selectedValue = viewModel.editorLiveData.get()?.dirty?.numberFormat?.name.orEmpty(),
                    fragment = this
                )
            }
        // DECIMAL_FORMAT is fed from decimalPlaces, so renaming either side must keep this
        // pairing.
        requireView().findViewById<LinearLayout>(ViewIds.generalPreferencesDecimalPlaces)
            .setOnClickListener { view ->
                openSelector(
                    type = GeneralPreferenceType.DECIMAL_FORMAT,
                    selectedValue = viewModel.editorLiveData.get()?.dirty?.decimalPlaces?.name.orEmpty(),
                    fragment = this
                )
            }
        requireView().findViewById<LinearLayout>(ViewIds.generalPreferencesDateFormat)
            .setOnClickListener { view ->
                openSelector(
                    type = GeneralPreferenceType.DATE_FORMAT,
                    selectedValue = viewModel.editorLiveData.get()?.dirty?.dateFormat?.name.orEmpty(),
                    fragment = this
                )
            }
        requireView().findViewById<LinearLayout>(ViewIds.generalPreferencesTimeFormat)
            .setOnClickListener { view ->
                openSelector(
                    type = GeneralPreferenceType.TIME_FORMAT,
                    selectedValue = viewModel.editorLiveData.get()?.dirty?.timeFormat?.name.orEmpty(),
                    fragment = this
                )
            }
        requireView().findViewById<LinearLayout>(ViewIds.generalPreferencesCurrencyFormat)
            .setOnClickListener { view ->
                openSelector(
                    type = GeneralPreferenceType.CURRENCY_FORMAT,
                    selectedValue = viewModel.editorLiveData.get()?.dirty?.currencyFormat?.name.orEmpty(),
                    fragment = this
                )
            }
        requireView().findViewById<LinearLayout>(ViewIds.generalPreferencesCurrencyPosition)
            .setOnClickListener { view ->
                openSelector(
                    type = GeneralPreferenceType.CURRENCY_POSITION,
                    selectedValue = viewModel.editorLiveData.get()?.dirty?.currencyPosition?.name.orEmpty(),
                    fragment = this
                )
            }
        requireView().findViewById<LinearLayout>(ViewIds.generalPreferencesMileageUnit)
            .setOnClickListener { view ->
                openSelector(
                    type = GeneralPreferenceType.MILEAGE_UNIT,
                    selectedValue = viewModel.editorLiveData.get()?.dirty?.mileageUnit?.name.orEmpty(),
                    fragment = this
                )
            }
        // FINANCIAL_YEAR_BEGIN is paired with the fiscalYearStart field.
        requireView().findViewById<LinearLayout>(ViewIds.generalPreferencesFinancialYearBegins)
            .setOnClickListener { view ->
                openSelector(
                    type = GeneralPreferenceType.FINANCIAL_YEAR_BEGIN,
                    selectedValue = viewModel.editorLiveData.get()?.dirty?.fiscalYearStart?.name.orEmpty(),
                    fragment = this
                )
            }
        // Each of the three default-tab rows reads its own statementListDefaultTab field:
        // invoices, bills and estimates.
        requireView().findViewById<LinearLayout>(ViewIds.generalPreferencesInvoicesDefaultTab)
            .setOnClickListener { view ->
                openSelector(
                    type = GeneralPreferenceType.INVOICES_DEFAULT_TAB,
                    selectedValue = viewModel.editorLiveData.get()?.dirty?.statementListDefaultTabInvoices?.name.orEmpty(),
                    fragment = this
                )
            }
        requireView().findViewById<LinearLayout>(ViewIds.generalPreferencesBillsDefaultTab)
            .setOnClickListener { view ->
                openSelector(
                    type = GeneralPreferenceType.BILLS_DEFAULT_TAB,
                    selectedValue = viewModel.editorLiveData.get()?.dirty?.statementListDefaultTabBills?.name.orEmpty(),
                    fragment = this
                )
            }
        requireView().findViewById<LinearLayout>(ViewIds.generalPreferencesEstimatesDefaultTab)
            .setOnClickListener { view ->
                openSelector(
                    type = GeneralPreferenceType.ESTIMATE_DEFAULT_TAB,
                    selectedValue = viewModel.editorLiveData.get()?.dirty?.statementListDefaultTabEstimates?.name.orEmpty(),
                    fragment = this
                )
            }
    }

    /**
     * Opens the generic preference dialog. Every type shares the tag TAG_SELECTOR and is shown on
     * the parent fragment manager, unlike openDetailSelector, which uses the child manager and a
     * per-type tag.
     */
    private fun openSelector(
        fragment: GeneralPreferencesFragment,
        type: GeneralPreferenceType,
        selectedValue: String?
    ) {
        PreferenceSelectorFragment().apply {
            // A new GeneralPreferenceEditor wrapping the fragment is created for each dialog and
            // set as its listener.
            listener = GeneralPreferenceEditor(fragment)
            // Arguments are set before show, because a fragment's arguments must be in place
            // before it is added. The key strings must match whatever reads them back from the
            // Bundle.
            arguments = Bundle().apply {
                putSerializable("invoicely.extras.general_preference_type", type)
                putString("invoicely.extras.selected_value", selectedValue)
            }
            show(fragment.parentFragmentManager, "TAG_SELECTOR")
        }
    }

    /**
     * Opens the language or currency picker with the caller's listener, under the dialog tag the
     * caller supplies.
     */
    private fun openDetailSelector(
        fragment: GeneralPreferencesFragment,
        type: SelectorType,
        selectedId: String,
        listener: SelectorFragment.SelectionListener,
        dialogTag: String
    ) {
        SelectorFragment().apply {
            this.listener = listener
            arguments = Bundle().apply {
                putSerializable("invoicely.client.detail.selector.type", type)
                putSerializable("invoicely.client.detail.selector.selected_id", selectedId)
            }
            // Showing the dialog on childFragmentManager ties it to this fragment's lifecycle
            // rather than to the parent's.
            show(fragment.childFragmentManager, dialogTag)
        }
    }
}
