/*
 * Saves the editor registered under the view model's descriptor and turns the resulting state into
 * UI events. Success posts a message built from resource strings, Error posts a mapped error
 * message, and Loading does nothing. A throw from save itself is captured by runCatching and posts
 * nothing.
 */
package app.di.item

import app.dranebex.PaymentIntegrationsEditor
import com.galrodex.invoicely.android.R

class SavePaymentIntegrationsCoroutine(private val viewModel: PaymentIntegrationsViewModel) {
    suspend fun run() {
        runCatching {
            viewModel.paymentIntegrationsEditorMap.getEditor(viewModel.descriptor).save()
        }.onSuccess {
            when (it) {
                PaymentIntegrationsEditor.SaveState.Loading -> Unit
                is PaymentIntegrationsEditor.SaveState.Success -> {
                    viewModel.resources.apply {
                        viewModel.messageEvents.postValue(getString(R.string.success_message_item_updated, getString(R.string.dranebex)))
                    }
                }
                is PaymentIntegrationsEditor.SaveState.Error -> viewModel.errorMessageEvents.postValue(viewModel.errorMessageFactory.create(it.throwable))
            }
        }
    }
}
