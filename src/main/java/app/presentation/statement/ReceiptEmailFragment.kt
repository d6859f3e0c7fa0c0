/*
 * Builds a prefilled receipt email when the screen is created and hands it to the view model for
 * editing and sending. The statement type and payment id come from the fragment arguments. On the
 * view model's scope, it loads the settings and the payment's receipt. It then makes an
 * EditableEmail from the receipt's contact and the settings' receipt subject and body. On success
 * it publishes the email state and the recipient events; on failure it publishes an error message.
 */
package app.presentation.statement

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.presentation.home.ViewModelFactory
import app.presentation.home.ViewModelHost
import app.ui.base.email.BaseEmailFragment
import app.ui.base.email.BaseEmailViewModel.EmailEvent
import com.galrodex.invoicely.android.data.model.EditableEmail
import com.galrodex.invoicely.android.data.model.EmailHolder
import com.galrodex.invoicely.android.data.model.StatementType
import javax.inject.Inject
import kotlinx.coroutines.launch

class ReceiptEmailFragment : BaseEmailFragment<ReceiptEmailViewModel>(), ViewModelHost<ReceiptEmailViewModel> {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<ReceiptEmailViewModel>

    /**
     * Lazy, so it stays unread until injection has set viewModelFactory.
     */
    override val viewModel: ReceiptEmailViewModel
            by lazy { ViewModelProvider(this, viewModelFactory).get(ReceiptEmailViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val type = arguments?.getSerializable("invoicely.extras.statement.type") as? StatementType
        val paymentId = arguments?.getString("invoicely.extras.statement.local_id")

        // Missing arguments throw IllegalStateException here, so onCreate fails before any view
        // model state is set.
        check(type != null && paymentId != null) { "No statement type, id or action passed" }

        // This must be set before sendEmail runs, because sendEmail reads this lateinit field to
        // pick the repository.
        viewModel.statementType = type
        // The load is skipped once events exist, so a retained view model keeps the user's edits
        // instead of reloading.
        if (viewModel.emailEventsSource.value == null) viewModel.viewModelScope.launch {
            runCatching {
                val settings = viewModel.settingsRepository.byLocalId()
                val receipt = viewModel.paymentRepositoryFactory
                    .createRepository(type)
                    .byLocalId(paymentId)
                    .receipt
                // A missing receipt leaves an empty id, which sendEmail then passes to the
                // repository.
                viewModel.receiptId = receipt?.hash.orEmpty()
                // With a null receipt, the single recipient has a null name and a null address.
                val to = mutableListOf(
                    EmailHolder(
                        receipt?.connectionName,
                        receipt?.connectionEmail
                    )
                )
                EditableEmail(
                    to,
                    arrayListOf(),
                    settings.emailPaymentReceiptSubject,
                    settings.emailPaymentReceiptContent,
                    false
                )
            }.onSuccess { email ->
                viewModel.emailState.set(email)
                // Events are built from the email itself: one To per recipient, then one
                // Bcc per bcc entry (none here, since bcc starts empty).
                viewModel.emailEventsSource.value = listOf(
                    email.to.map { EmailEvent.To(it) },
                    email.bcc.map { EmailEvent.Bcc(it) },
                ).flatten()
            }.onFailure { e ->
                viewModel.errorSource.value = viewModel.errorMessageFactory.create(e)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
