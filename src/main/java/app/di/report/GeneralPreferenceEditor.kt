/*
 * Takes a pick from the preference selector, given as a preference type plus a constant name in
 * text form, and writes it into the dirty copy of the editor that the provider's view model holds.
 * Each branch parses the text with the matching enum's valueOf and replaces one field of dirty via
 * copy. It then calls emitCurrentPreferences so observers see the edit. The original values are
 * never touched here, so the editor can still tell an edited set from the loaded one.
 */
package app.di.report

import app.resources.provider.GeneralPreferenceType
import app.resources.provider.PreferenceSelectorFragment
import com.galrodex.invoicely.android.data.model.CurrencyFormat
import com.galrodex.invoicely.android.data.model.CurrencyPosition
import com.galrodex.invoicely.android.data.model.DateFormat
import com.galrodex.invoicely.android.data.model.DecimalFormat
import com.galrodex.invoicely.android.data.model.FinancialYearStart
import com.galrodex.invoicely.android.data.model.MileageFormat
import com.galrodex.invoicely.android.data.model.NumberFormat
import com.galrodex.invoicely.android.data.model.StatementFilter
import com.galrodex.invoicely.android.data.model.TimeFormat

/**
 * The provider is read again on every pick, so whichever editor it holds at that moment receives
 * the edit.
 */
class GeneralPreferenceEditor(
    private val provider: GeneralPreferencesFragment
) : PreferenceSelectorFragment.SelectionListener {

    /**
     * The value must match a constant name of the enum for that type exactly, case included. Any
     * other text makes valueOf throw IllegalArgumentException before dirty is reassigned, so the
     * editor keeps its previous values.
     */
    override fun onSelected(type: GeneralPreferenceType, value: String) {
        // A type with no branch here falls through to the else arm and throws
        // IllegalStateException, so each new selectable type needs its own branch.
        when (type) {
            // When editorLiveData holds no editor, get() returns null, let is skipped and the pick
            // is dropped without any error.
            GeneralPreferenceType.NUMBER_FORMAT ->
                provider.viewModel.editorLiveData.get()?.let { editor ->
                    editor.dirty = editor.dirty.copy(numberFormat = NumberFormat.valueOf(value))
                    // The copy alone changes nothing observable; emitCurrentPreferences is what lets
                    // listeners recompute whether there are unsaved changes.
                    editor.emitCurrentPreferences()
                }
            // The DecimalFormat value is stored in the decimalPlaces field of dirty.
            GeneralPreferenceType.DECIMAL_FORMAT ->
                provider.viewModel.editorLiveData.get()?.let { editor ->
                    editor.dirty = editor.dirty.copy(decimalPlaces = DecimalFormat.valueOf(value))
                    editor.emitCurrentPreferences()
                }
            GeneralPreferenceType.DATE_FORMAT ->
                provider.viewModel.editorLiveData.get()?.let { editor ->
                    editor.dirty = editor.dirty.copy(dateFormat = DateFormat.valueOf(value))
                    editor.emitCurrentPreferences()
                }
            GeneralPreferenceType.TIME_FORMAT ->
                provider.viewModel.editorLiveData.get()?.let { editor ->
                    editor.dirty = editor.dirty.copy(timeFormat = TimeFormat.valueOf(value))
                    editor.emitCurrentPreferences()
                }
            GeneralPreferenceType.CURRENCY_FORMAT ->
                provider.viewModel.editorLiveData.get()?.let { editor ->
                    editor.dirty = editor.dirty.copy(currencyFormat = CurrencyFormat.valueOf(value))
                    editor.emitCurrentPreferences()
                }
            GeneralPreferenceType.CURRENCY_POSITION ->
                provider.viewModel.editorLiveData.get()?.let { editor ->
                    editor.dirty = editor.dirty.copy(currencyPosition = CurrencyPosition.valueOf(value))
                    editor.emitCurrentPreferences()
                }
            // A MileageFormat constant goes into the mileageUnit field.
            GeneralPreferenceType.MILEAGE_UNIT ->
                provider.viewModel.editorLiveData.get()?.let { editor ->
                    editor.dirty = editor.dirty.copy(mileageUnit = MileageFormat.valueOf(value))
                    editor.emitCurrentPreferences()
                }
            // FINANCIAL_YEAR_BEGIN is parsed as FinancialYearStart and stored in fiscalYearStart.
            GeneralPreferenceType.FINANCIAL_YEAR_BEGIN ->
                provider.viewModel.editorLiveData.get()?.let { editor ->
                    editor.dirty = editor.dirty.copy(fiscalYearStart = FinancialYearStart.valueOf(value))
                    editor.emitCurrentPreferences()
                }
            // The estimates list gets its own field, so changing its default tab leaves the
            // invoice and bill defaults as they are.
            GeneralPreferenceType.ESTIMATE_DEFAULT_TAB ->
                provider.viewModel.editorLiveData.get()?.let { editor ->
                    editor.dirty = editor.dirty.copy(statementListDefaultTabEstimates = StatementFilter.valueOf(value))
                    editor.emitCurrentPreferences()
                }
            // The invoice and bill tabs reuse StatementFilter, so all three lists accept the same set
            // of constant names.
            GeneralPreferenceType.INVOICES_DEFAULT_TAB ->
                provider.viewModel.editorLiveData.get()?.let { editor ->
                    editor.dirty = editor.dirty.copy(statementListDefaultTabInvoices = StatementFilter.valueOf(value))
                    editor.emitCurrentPreferences()
                }
            GeneralPreferenceType.BILLS_DEFAULT_TAB ->
                provider.viewModel.editorLiveData.get()?.let { editor ->
                    editor.dirty = editor.dirty.copy(statementListDefaultTabBills = StatementFilter.valueOf(value))
                    editor.emitCurrentPreferences()
                }
            else -> throw IllegalStateException("Unsupported preference type $type")
        }
    }
}
