/*
 * Copies each transition from the navigation provider into a BehaviorSubject, which replays the
 * latest transition to each new viewState subscriber on the main thread. The subscription is held
 * in disposables, so it lasts as long as the view model. cancelAuth either logs out or navigates
 * to the main auth state, depending on busy.
 */
package app.auth.navigation

import app.auth.AuthStateHolder
import app.auth.ItemListener
import app.auth.ItemProvider
import app.auth.transition.AuthState2
import app.auth.transition.AuthTransition
import app.core.schedulers.SchedulerProvider
import app.presentation.home.BaseViewModel
import androidx.databinding.ObservableBoolean
import com.galrodex.invoicely.android.data.state.SessionUnauthenticatedReason
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class AuthNavigationViewModel(
    private val authNavigator: ItemListener,
    private val authStateProvider: AuthStateHolder,
    navigationObserver: ItemProvider,
    schedulerProvider: SchedulerProvider
) : BaseViewModel() {

    private val viewStateSubject =
        BehaviorSubject.create<AuthTransition>()

    val viewState: Observable<AuthTransition> = viewStateSubject.toSerialized()
        .observeOn(schedulerProvider.mainThread())

    val busy = ObservableBoolean(false)

    val hasBackButton = ObservableBoolean(false)

    init {
        disposables.add(navigationObserver.items()
            .doOnNext {
                viewStateSubject.onNext(it)
            }
            .subscribe())
    }

    fun cancelAuth() {
        // When not busy, cancelling logs out with the auth-cancellation reason; when busy, it
        // emits a transition to AuthState2.MAIN instead.
        if (busy.get().not()) {
            authStateProvider.logout(SessionUnauthenticatedReason.LogoutByAuthCancellation)
        } else {
            authNavigator.onItemSelected(
                AuthTransition(AuthState2.MAIN)
            )
        }
    }
}
