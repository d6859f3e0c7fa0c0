package app.di.settings

import app.resources.factory.TemplateEmailEditor
import com.galrodex.invoicely.android.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one save of the current template email and reports the outcome through the view model's
 * message or error state.
 */
public class TemplateEmailSaveFunction(
    private val viewModel: TemplateEmailEditorViewModel
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        // Any failure while saving, including a descriptor that was never set, is reported as an error.
        val result = try {
            val descriptor = viewModel.descriptor
            viewModel.templateEmailEditorMap.getEditor(descriptor).save(descriptor)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            viewModel.mutableError.value = viewModel.errorMessageFactory.create(e)
            return
        }

        // Idle leaves both message and error untouched, so nothing is shown to the user.
        when (result) {
            TemplateEmailEditor.SaveState.Idle -> {}
            is TemplateEmailEditor.SaveState.Saved -> {
                viewModel.mutableMessage.value = viewModel.resources.getString(
                    R.string.success_message_item_updated,
                    viewModel.resources.getString(R.string.settings)
                )
            }
            is TemplateEmailEditor.SaveState.Error -> {
                // A save that returns an error state is reported, like an exception thrown
                // before a result exists.
                viewModel.mutableError.value = viewModel.errorMessageFactory.create(result.throwable)
            }
        }
    }
}
