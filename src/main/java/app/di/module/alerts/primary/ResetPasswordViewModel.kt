/*
 * Runs the password-recovery request for the reset screen and routes its outcome. A result becomes
 * an animated navigation step, and an exception becomes an error message that the fragment shows.
 * A submitting flag drops taps while a request is in flight, and loading mirrors it for the
 * layout.
 */
package app.di.module.alerts.primary

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.auth.AuthFlow
import app.auth.ItemListener
import app.auth.transition.Animations
import app.auth.transition.AuthTransition
import app.presentation.home.BaseViewModel
import app.rx.SingleLiveEvent
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import kotlinx.coroutines.launch

class ResetPasswordViewModel(
    private val authFlow: AuthFlow,
    private val authNavigator: ItemListener,
    private val errorFactory: ErrorMessageFactory
) : BaseViewModel() {

    private val errorEvent = SingleLiveEvent<ErrorMessage>()

    /**
     * Set when the coroutine starts and cleared after either outcome, so a failed request does not
     * block later tries.
     */
    private var submitting = false

    var resetToken = ""
    val loading = ObservableBoolean(false)

    val errorMessage: LiveData<ErrorMessage> = errorEvent

    fun recoveryPassword(email: String) {
        // Ignore new requests while one is still running
        if (submitting) return
        viewModelScope.launch {
            submitting = true
            loading.set(true)
            // runCatching catches any exception from the call, so the cleanup lines after it still
            // run in the same coroutine.
            runCatching { authFlow.recoveryPassword(email) }
                .onSuccess {
                    authNavigator.onItemSelected(
                        AuthTransition(it, Animations(R.anim.enter_from_end, R.anim.exit_to_start))
                    )
                }
                .onFailure { errorEvent.value = errorFactory.create(it) }
            submitting = false
            loading.set(false)
        }
    }
}
