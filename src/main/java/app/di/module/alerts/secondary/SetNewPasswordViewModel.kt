/*
 * Submits a new password together with the reset token and routes the outcome. A result from
 * authFlow becomes a navigation step with enter and exit animations, and any exception becomes an
 * ErrorMessage on errorMessage. A submitting flag drops taps while a request runs, and loading
 * tracks the same span.
 */
package app.di.module.alerts.secondary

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

class SetNewPasswordViewModel(
    private val authFlow: AuthFlow,
    private val authNavigator: ItemListener,
    private val errorFactory: ErrorMessageFactory
) : BaseViewModel() {

    private val errorEvent = SingleLiveEvent<ErrorMessage>()

    private var submitting = false

    var newPassword = ""
    /**
     * Must be set before resetPassword runs; the fragment sets it from its arguments in onCreate.
     */
    lateinit var resetToken: String
    val loading = ObservableBoolean(false)

    val errorMessage: LiveData<ErrorMessage> = errorEvent

    fun resetPassword(password: String) {
        // Ignore new requests while one is still running
        if (submitting) return
        viewModelScope.launch {
            submitting = true
            loading.set(true)
            runCatching { authFlow.resetPassword(resetToken, password) }
                .onSuccess {
                    authNavigator.onItemSelected(
                        AuthTransition(it, Animations(R.anim.enter_from_end, R.anim.exit_to_start))
                    )
                }
                .onFailure { errorEvent.value = errorFactory.create(it) }
            // Reset after either outcome, so after a failure the user can submit again.
            submitting = false
            loading.set(false)
        }
    }
}
