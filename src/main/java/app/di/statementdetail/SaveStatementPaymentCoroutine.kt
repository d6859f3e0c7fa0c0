package app.di.statementdetail

import app.statement.payment.StatementPaymentEditor
import com.galrodex.invoicely.android.R

class SaveStatementPaymentCoroutine(private val viewModel: StatementPaymentDetailViewModel) {

    suspend operator fun invoke() {
        // Any exception from save is caught and dropped, so neither a message nor an error event
        // is posted for it.
        val result = runCatching {
            viewModel.paymentEditorMap
                    .getEditor(viewModel.descriptor)
                    .save(viewModel.descriptor)
        }
        if (result.isSuccess) {
            val payload = result.getOrNull()
            if (payload is StatementPaymentEditor.SaveResult.Success) {
                viewModel.publish(payload.item)
                // isNew() still reads the descriptor's id, so the created or updated wording
                // follows the descriptor, not the saved item.
                viewModel.messageEvent.value = viewModel.resources.getString(
                    if (viewModel.isNew()) R.string.success_message_item_created else R.string.success_message_item_updated,
                    viewModel.resources.getString(R.string.payment)
                )
                // detail is only posted for new payments.
                if (viewModel.isNew()) viewModel.detailState.value = payload
            } else if (payload is StatementPaymentEditor.SaveResult.Error) {
                viewModel.errorMessageEvent.value = viewModel.errorMessageFactory.create(payload.throwable)
            }
        }
    }
}
