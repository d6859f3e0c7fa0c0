/*
 * Holds the create-business form state and runs the create request in the view model's coroutine
 * scope. If the account already has a business and subscription, createBusiness adds another
 * business; otherwise it creates the first one. On success it passes the resulting auth state to
 * the navigator with an enter-from-end, exit-to-start animation. On failure it posts a one-shot
 * error event that the fragment shows as a toast.
 */
package app.auth.createbusiness

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.auth.AuthFlow
import app.auth.ItemListener
import app.auth.transition.Animations
import app.auth.transition.AuthTransition
import app.invoice.forms.StringLiveData
import app.presentation.home.BaseViewModel
import app.rx.SingleLiveEvent
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import kotlinx.coroutines.launch

class CreateBusinessViewModel(
    private val authFlow: AuthFlow,
    private val authNavigator: ItemListener,
    private val errorFactory: ErrorMessageFactory
) : BaseViewModel() {

    /**
     * True while createBusiness's coroutine runs; the fragment reads it to drop repeated taps.
     */
    var creating = false

    private val errorEvent = SingleLiveEvent<ErrorMessage>()

    /**
     * Exposed as plain LiveData so only this class can post errors.
     */
    val errorMessage = errorEvent as LiveData<ErrorMessage>

    val loading = ObservableBoolean(false)

    val businessName = StringLiveData()

    val vanityUrl = StringLiveData()

    val subDomainField = ObservableBoolean(false)

    fun createBusiness(
        businessName: String,
        vanityUrl: String,
        subdomainAllowed: Boolean
    ) {

        viewModelScope.launch {
            // Both flags are set before the request and cleared after it, because runCatching
            // turns any failure into the onFailure branch and the reset lines run after either
            // outcome.
            creating = true
            loading.set(true)
            runCatching {

                if (authFlow.hasBusinessAndSubscription()) {
                    authFlow.addNewBusiness(
                        businessName,
                        vanityUrl,
                        subdomainAllowed
                    )
                } else {
                    authFlow.createFirstBusiness(
                        businessName,
                        vanityUrl,
                        subdomainAllowed
                    )
                }
            }.onSuccess { authState ->
                authNavigator.onItemSelected(
                    AuthTransition(
                        authState, Animations(
                            R.anim.enter_from_end, R.anim.exit_to_start
                        )
                    )
                )
            }.onFailure { e ->
                errorEvent.value = errorFactory.create(e)
            }

            creating = false

            loading.set(false)

        }
    }
}
