package app.di.report

import app.presentation.settings.provider.SelectorFragment

internal class LanguageSelectionListener(
    private val fragment: GeneralPreferencesFragment
) : SelectorFragment.SelectionListener {
    /**
     * Only the draft is changed; with no editor loaded the selection is ignored.
     */
    override fun onValueSelected(value: String) {
        fragment.viewModel.editorLiveData.value
            ?.updateDirty { it.copy(language = value) }
    }
}
