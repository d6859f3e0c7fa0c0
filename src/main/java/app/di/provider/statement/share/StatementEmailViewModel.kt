/*
 * Sends the edited email for one statement through the repository for its statement type, and
 * reports loading, success and errors through the base email view model's state. statementType and
 * statementHash are lateinit and must be set before sendEmail runs, as the fragment does in
 * onCreate.
 */
package app.di.provider.statement.share

import androidx.lifecycle.viewModelScope
import app.statement.factory.FeatureController
import app.ui.base.email.BaseEmailViewModel
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.data.repository.ClientRepository
import com.galrodex.invoicely.android.data.repository.SendEmailRepository
import com.galrodex.invoicely.android.data.repository.SettingsRepository
import com.galrodex.invoicely.android.data.repository.StatementRepositoryFactory
import kotlinx.coroutines.launch

class StatementEmailViewModel(val settingsRepository: SettingsRepository,
                              private val errorMessageFactory: ErrorMessageFactory,
                              private val statementRepositoryFactory: StatementRepositoryFactory,
                              lockedFeatureController: FeatureController,
                              clientRepository: ClientRepository)
  : BaseEmailViewModel(clientRepository, lockedFeatureController) {

  lateinit var statementType: StatementType
  lateinit var statementHash: String

  override fun sendEmail() {
    val email = emailState.get() ?: return
    // Returns silently if there is no email yet or if the type's repository cannot send email. In
    // that case no loading or error state is shown.
    val emailSender = statementRepositoryFactory.createRepository(statementType) as? SendEmailRepository
        ?: return

    viewModelScope.launch {
      loadingState.set(true)

      // Any thrown error is turned into a message by errorMessageFactory. Loading is cleared after
      // both success and failure.
      try {
        emailSender.sendEmail(statementHash, email)
        successSource.value = true
      } catch (throwable: Throwable) {
        errorSource.value = errorMessageFactory.create(throwable)
      }

      loadingState.set(false)
    }
  }
}
