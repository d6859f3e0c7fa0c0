/*
 * Runs the sign-up request for the entered email, password and terms flag on viewModelScope,
 * exposing progress through loading and failures through error. On success the returned step goes
 * to the navigator inside an AuthTransition with enter-from-end and exit-to-start animations; on
 * failure ErrorMessageFactory turns the throwable into the ErrorMessage the fragment shows.
 */
package app.di.module.exports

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

class SignUpViewModel(
    private val authFlow: AuthFlow,
    private val authNavigator: ItemListener,
    private val errorFactory: ErrorMessageFactory
) : BaseViewModel() {

    private var isLoading: Boolean = false
    private val errorEvent = SingleLiveEvent<ErrorMessage>()
    val loading = ObservableBoolean(false)
    val error: LiveData<ErrorMessage> = errorEvent

    var email = ""
    var password = ""
    var acceptedTerms = false

    fun signUp() {
        // Ignored while a request runs; isLoading is set at the start of the coroutine and cleared
        // after either outcome.
        if (isLoading) return
        // Copied before launching so edits made during the request do not change it.
        val email = email
        val password = password
        val acceptedTerms = acceptedTerms
        viewModelScope.launch {
            isLoading = true
            loading.set(true)
            runCatching { authFlow.signUp(email, password, acceptedTerms) }
                .onSuccess { step ->
                    authNavigator.onItemSelected(
                        AuthTransition(step, Animations(R.anim.enter_from_end, R.anim.exit_to_start))
                    )
                }
                .onFailure { errorEvent.value = errorFactory.create(it) }
            isLoading = false
            loading.set(false)
        }
    }
}
