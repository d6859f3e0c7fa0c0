/*
 * Saves the current payment and turns the outcome into view model events. It looks up the editor
 * for the view model's descriptor and saves through it. A Success result is published back into
 * the editor and reported with a created or updated message. Error results and thrown exceptions
 * both become error message events.
 */
package app.di.statementdetail

import app.statement.payment.StatementPaymentEditor
import com.galrodex.invoicely.android.R

class SaveStatementPaymentCoroutine(private val viewModel: StatementPaymentDetailViewModel) {

    suspend operator fun invoke() {
        // Any exception from save is caught and posted as an error message event.
        val result = runCatching {
            viewModel.paymentEditorMap
                    .getEditor(viewModel.descriptor)
                    .save(viewModel.descriptor)
        }
        // A successful runCatching can still carry a SaveResult.Error, so the payload type decides
        // between the two branches below.
        if (result.isSuccess) {
            val payload = result.getOrNull()
            if (payload is StatementPaymentEditor.SaveResult.Success) {
                viewModel.publish(payload.item)
                // The message uses the payment string as its format argument, and isNew picks
                // between the created and updated wording.
                viewModel.messageEvent.value = viewModel.resources.getString(
                    if (viewModel.isNew()) R.string.success_message_item_created else R.string.success_message_item_updated,
                    viewModel.resources.getString(R.string.payment)
                )
                // Only a newly created item pushes the saved result into detailState; updates to
                // existing items leave detail unchanged.
                if (viewModel.isNew()) viewModel.detailState.value = payload
            } else if (payload is StatementPaymentEditor.SaveResult.Error) {
                viewModel.errorMessageEvent.value = viewModel.errorMessageFactory.create(payload.throwable)
            }
        } else {
            // exceptionOrNull is non-null here because result is a failure in this branch.
            viewModel.errorMessageEvent.value = viewModel.errorMessageFactory.create(result.exceptionOrNull()!!)
        }
    }
}
