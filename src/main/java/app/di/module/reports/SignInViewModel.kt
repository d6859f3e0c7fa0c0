/*
 * Runs sign-in for the entered email and password on viewModelScope, raising loading during the
 * call and resetting it afterwards. A returned step goes to authNavigator as an AuthTransition
 * with enter-from-end and exit-to-start animations; a failure becomes an ErrorMessage posted to
 * error.
 */
package app.di.module.reports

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

class SignInViewModel(
    private val authFlow: AuthFlow,
    val authNavigator: ItemListener,
    private var errorFactory: ErrorMessageFactory
) : BaseViewModel() {

    private var isLoading: Boolean = false
    private val errorEvent = SingleLiveEvent<ErrorMessage>()
    val loading = ObservableBoolean(false)
    val error: LiveData<ErrorMessage> = errorEvent

    var email = ""
    var password = ""

    fun signIn() {
        // Repeated calls are dropped while a request is in flight.
        if (isLoading) return
        // Snapshot taken before launch, so later edits do not alter the running request.
        val email = email
        val password = password
        viewModelScope.launch {
            isLoading = true
            loading.set(true)
            runCatching { authFlow.signIn(email, password) }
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
