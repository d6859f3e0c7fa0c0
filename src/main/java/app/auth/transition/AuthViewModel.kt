/*
 * Mirrors each transition emitted by the navigation provider into observable LiveData and decides,
 * when the user backs out of authentication, whether to log out. The init subscription is added to
 * the inherited disposables, and logoutOnAuthCancel reads the latest transition it stored.
 */
package app.auth.transition

import androidx.lifecycle.LiveData
import app.auth.AuthFlow
import app.auth.AuthStateHolder
import app.auth.ItemListener
import app.auth.ItemProvider
import app.presentation.home.BaseViewModel
import app.rx.SingleLiveEvent
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.state.SessionUnauthenticatedReason
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

class AuthViewModel(
    private val authStateProvider: AuthStateHolder,
    private val authFlow: AuthFlow,
    val authNavigator: ItemListener,
    navigationObserver: ItemProvider
) : BaseViewModel() {

    private val mutableTransition = MutableLiveData<AuthTransition>()
    val transition: LiveData<AuthTransition> = mutableTransition

    val errorEvents = SingleLiveEvent<ErrorMessage>()
    val loading = ObservableBoolean(false)

    /**
     * LiveData.value may only be set on the main thread, so items from the provider must arrive
     * there.
     */
    init {
        disposables.add(
            navigationObserver
                .items()
                .doOnNext { mutableTransition.value = it }
                .subscribe()
        )
    }

    fun logoutOnAuthCancel(): Boolean {
        // The state is null before any transition arrives, so that case, SIGN_IN, CHOOSE_PLAN and
        // MAIN all return false without logging out.
        val shouldLogout = when (mutableTransition.value?.state) {
            AuthState2.SIGN_UP,
            AuthState2.CREATE_BUSINESS,
            AuthState2.FORGOT_PASSWORD,
            AuthState2.WAIT_CONFIRMATION,
            AuthState2.SET_NEW_PASSWORD -> true

            else -> false
        }
        if (shouldLogout) {
            authStateProvider.logout(SessionUnauthenticatedReason.LogoutByAuthCancellation)
        }
        return shouldLogout
    }
}
