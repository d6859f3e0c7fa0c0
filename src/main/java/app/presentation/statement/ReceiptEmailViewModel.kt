/*
 * Sends the edited receipt email through the payment repository chosen by statementType. The
 * fragment sets statementType and receiptId before this is called. While the request runs,
 * loadingState is true, and the result goes to successSource or errorSource.
 */
package app.presentation.statement

import androidx.lifecycle.viewModelScope
import app.statement.factory.FeatureController
import app.ui.base.email.BaseEmailViewModel
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.data.repository.ClientRepository
import com.galrodex.invoicely.android.data.repository.SettingsRepository
import com.galrodex.invoicely.android.data.repository.StatementPaymentRepositoryFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

class ReceiptEmailViewModel @Inject constructor(
    val paymentRepositoryFactory: StatementPaymentRepositoryFactory,
    val settingsRepository: SettingsRepository,
    val errorMessageFactory: ErrorMessageFactory,
    lockedFeatureController: FeatureController,
    clientRepository: ClientRepository
) : BaseEmailViewModel(clientRepository, lockedFeatureController) {

    /**
     * Reading this before the fragment assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var statementType: StatementType
    lateinit var receiptId: String

    override fun sendEmail() {
        // With no email, this returns without touching the loading or result state.
        val email = emailState.get() ?: return
        val repository = paymentRepositoryFactory.createRepository(statementType)
        viewModelScope.launch {
            loadingState.set(true)
            runCatching {
                repository.sendEmail(receiptId, email)
            }.onSuccess {
                successSource.value = true
            }.onFailure { t ->
                errorSource.value = errorMessageFactory.create(t)
            }
            // This runs after either outcome, because runCatching catches the failure instead of
            // letting it escape the coroutine.
            loadingState.set(false)
        }
    }
}
