/*
 * Holds the state of an email form: To and Bcc recipient lists inside emailState, LiveData
 * channels for recipient events, errors and success, and two feature flags read from
 * FeatureController. Subclasses supply sendEmail. addToClient and addBccClient look a client up in
 * the repository on viewModelScope. When the client has an email, they record it in the matching
 * list and emit an event so the view adds a chip.
 */
package app.ui.base.email

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.rx.SingleLiveEvent
import app.statement.factory.FeatureController
import app.presentation.home.BaseViewModel
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.model.EditableEmail
import com.galrodex.invoicely.android.data.model.EmailHolder
import com.galrodex.invoicely.android.data.model.Feature
import com.galrodex.invoicely.android.data.repository.ClientRepository
import kotlinx.coroutines.launch
import app.ui.common.Formatting

abstract class BaseEmailViewModel(
    protected val repository: ClientRepository,
    featureController: FeatureController
) : BaseViewModel() {

    sealed class EmailEvent {
        data class To(val emailHolder: EmailHolder) : EmailEvent()
        data class Bcc(val emailHolder: EmailHolder) : EmailEvent()
    }

    /**
     * The mutable sources are public so subclasses and other code can post values; views observe
     * the LiveData-typed aliases.
     */
    val errorSource = SingleLiveEvent<ErrorMessage>()
    val errorMessage: LiveData<ErrorMessage> = errorSource

    val emailEventsSource = SingleLiveEvent<List<EmailEvent>>()
    val emailEvents: LiveData<List<EmailEvent>> = emailEventsSource

    protected val successSource = SingleLiveEvent<Boolean>()
    val success: LiveData<Boolean> = successSource

    val loadingState = ObservableBoolean()

    val customTemplatesEnabled = ObservableBoolean()
    val statementPdfEnabled = ObservableBoolean()

    val emailState = ObservableField<EditableEmail>()

    abstract fun sendEmail()

    /**
     * Both flags are read only once, at construction, so feature changes made later are not
     * reflected here.
     */
    init {
        customTemplatesEnabled.set(
            featureController.isFeatureEnabled(
                Feature.CUSTOM_EMAIL_TEMPLATES
            )
        )
        statementPdfEnabled.set(
            featureController.isFeatureEnabled(
                Feature.STATEMENT_PDF_ATTACHMENT
            )
        )
    }

    fun addToClient(clientId: String) {
        viewModelScope.launch {
            // runCatching swallows lookup failures, so neither a failure nor a client without an
            // email produces an event or an error message.
            runCatching { createEmailHolderByClientId(clientId) }
                .onSuccess { emailHolder ->
                    emailHolder?.let {
                        // Both the chip event and the list entry are needed, because the fragment
                        // only builds a chip for the event and never writes to the list.
                        emailEventsSource.value = listOf(EmailEvent.To(it))
                        emailState.get()?.to?.add(it)
                    }
                }
        }
    }

    fun addBccClient(clientId: String) {
        viewModelScope.launch {
            runCatching { createEmailHolderByClientId(clientId) }
                .onSuccess { emailHolder ->
                    emailHolder?.let {
                        emailEventsSource.value = listOf(EmailEvent.Bcc(it))
                        emailState.get()?.bcc?.add(it)
                    }
                }
        }
    }

    protected suspend fun createEmailHolderByClientId(clientId: String?): EmailHolder? {
        // A null id returns null without querying the repository.
        val client = repository.getByHash(clientId ?: return null)
        // A null or empty client email yields null, so the caller adds no recipient; otherwise the
        // label comes from Formatting.DisplayName.
        return if (!client.email.isNullOrEmpty()) {
            EmailHolder(Formatting.DisplayName.of(client).text(), client.email)
        } else null
    }
}
