/*
 * Runs the general-preferences editor's save and posts the result as either a success message or
 * an error event on the view model.
 */
package app.di.report

import app.settings.factory.PreferencesEditor
import com.galrodex.invoicely.android.R

class SaveGeneralPreferencesCoroutine(
    private val viewModel: GeneralPreferencesViewModel
) {
    /**
     * Writing to LiveData.value requires the caller to be on the main thread. An exception thrown
     * by save is caught by runCatching, and since nothing handles the failure, neither event is
     * posted.
     */
    suspend fun save() {
        runCatching {
            viewModel.preferencesEditorMap.getEditor(viewModel.descriptor).save()
        }.onSuccess { result ->
            when (result) {
                is PreferencesEditor.EditorResult.Success -> {
                    // For example, the success text fills the item-updated string with the
                    // general-preferences label.
                    viewModel.messageMutable.value = viewModel.resources.getString(R.string.success_message_item_updated, viewModel.resources.getString(R.string.general_preferences))
                }
                is PreferencesEditor.EditorResult.Error -> viewModel.errorMutable.value = viewModel.errorMessageFactory.create(result.throwable)
                // Nothing is posted while an earlier save is still running.
                PreferencesEditor.EditorResult.Loading -> Unit
            }
        }
    }
}
