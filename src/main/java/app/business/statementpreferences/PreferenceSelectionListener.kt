/*
 * Applies a choice made in the preference selector to the statement-preferences editor held by the
 * fragment's view model. For each supported type it copies the editor's dirty settings with one
 * field replaced, parsing the chosen string back with enum valueOf. It then publishes the change
 * so observers of the editor refresh.
 */
package app.business.statementpreferences

import app.resources.provider.GeneralPreferenceType
import app.resources.provider.PreferenceSelectorFragment
import com.galrodex.invoicely.android.data.model.AddressFormat
import com.galrodex.invoicely.android.data.model.DefaultDueSetting

class PreferenceSelectionListener(private val fragment: StatementPreferencesFragment) :
    PreferenceSelectorFragment.SelectionListener {

    /**
     * If no editor is set, the selection is dropped without error. The value must match an enum
     * constant name exactly, or valueOf throws IllegalArgumentException. Any other preference type
     * throws IllegalStateException.
     */
    override fun onSelected(type: GeneralPreferenceType, value: String) {
        when (type) {
            GeneralPreferenceType.INVOICE_DUE -> {
                // The new dirty value is a copy, so the previous dirty instance and original are
                // left unchanged.
                fragment.viewModel.editorLiveData.get()?.let { editor ->
                    editor.dirty = editor.dirty.copy(defaultInvoiceDue = DefaultDueSetting.valueOf(value))
                    editor.publishChanges()
                }
            }

            GeneralPreferenceType.BILL_DUE -> {
                fragment.viewModel.editorLiveData.get()?.let { editor ->
                    editor.dirty = editor.dirty.copy(defaultBillDue = DefaultDueSetting.valueOf(value))
                    editor.publishChanges()
                }
            }

            GeneralPreferenceType.ESTIMATE_VALID_TILL -> {
                fragment.viewModel.editorLiveData.get()?.let { editor ->
                    editor.dirty =
                        editor.dirty.copy(defaultEstimateValid = DefaultDueSetting.valueOf(value))
                    editor.publishChanges()
                }
            }

            GeneralPreferenceType.ADDRESS_FORMAT -> {
                fragment.viewModel.editorLiveData.get()?.let { editor ->
                    editor.dirty = editor.dirty.copy(addressFormat = AddressFormat.valueOf(value))
                    editor.publishChanges()
                }
            }
            else -> throw IllegalStateException("Unsupported preference type $type")
        }
    }
}
