/*
 * Copies the currency picked in the selector into the editor's dirty preferences, then emits them;
 * if no editor exists, nothing happens.
 */
package app.di.report

import app.presentation.settings.provider.SelectorFragment

internal class CurrencySelectionListener(
    private val fragment: GeneralPreferencesFragment
) : SelectorFragment.SelectionListener {
    override fun onSelected(value: String) {
        fragment.viewModel.editorLiveData.get()?.let { editor ->
            editor.dirty = editor.dirty.copy(defaultCurrency = value)
            editor.emitCurrentPreferences()
        }
    }
}
