/*
 * Carries out one save for a `ContactDetailViewModel`, reading its descriptor, registry and
 * resources and publishing the outcome through its mutable LiveData. The editor registered under
 * the descriptor performs the save, and its result picks which LiveData changes.
 */
package app.contact.detail

import app.contact.factory.ContactEditor
import com.galrodex.invoicely.android.R

class SaveContactCoroutine(
    val viewModel: ContactDetailViewModel
) {


    /**
     * `runCatching` turns any exception from the editor into null, so a thrown failure publishes
     * nothing, not even an error.
     */
    suspend fun invokeSuspend() = kotlin.runCatching {
        viewModel.contactEditorMap.getEditor(viewModel.descriptor)
            .save(viewModel.descriptor)
    }.getOrNull()?.let { saveResult ->
        when (saveResult) {
            is ContactEditor.SaveResult.Success -> {
                val entityName = viewModel.resources.getString(R.string.contact)
                // `isNew` chooses the created or updated text, and the contact entity name is
                // formatted into it.
                val messageResId = when {
                    viewModel.isNew() -> R.string.success_message_item_created
                    else -> R.string.success_message_item_updated
                }
                val resMessage = viewModel.resources.getString(messageResId, entityName)
                viewModel.mutableMessage.value = resMessage

                // Only a new contact sets `saved`, and an update ends with just the message.
                if (viewModel.isNew()) {
                    viewModel.mutableSaved.value = true
                }
            }

            is ContactEditor.SaveResult.Error -> {
                viewModel.mutableError.value = viewModel.errorMessageFactory.create(saveResult.errorMessage)
            }

            // Saving and Cancelled leave all LiveData untouched, so the screen gets no
            // feedback.
            ContactEditor.SaveResult.Saving,
            ContactEditor.SaveResult.Cancelled -> {
                // do nothing
            }
        }
    }
}
