/*
 * Relays auth navigation events to a screen. Every item from navigationObserver is pushed into a
 * BehaviorSubject, and transitions hands them out on the main thread, with a new subscriber
 * getting the latest one first.
 */
package app.di.module.errors.item

import app.auth.ItemListener
import app.auth.ItemProvider
import app.auth.transition.AuthState2
import app.auth.transition.AuthTransition
import app.core.schedulers.SchedulerProvider
import app.presentation.home.BaseViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class AuthTransitionViewModel(
    val authNavigator: ItemListener,
    navigationObserver: ItemProvider,
    schedulerProvider: SchedulerProvider
) : BaseViewModel() {

    private val _viewStateSubject = BehaviorSubject.create<AuthTransition>()

    val transitions: Observable<AuthTransition> = _viewStateSubject.toSerialized()
        .observeOn(schedulerProvider.mainThread())

    init {
        // Forward every navigation event into the subject
        disposables.add(
            navigationObserver.items()
                .doOnNext { _viewStateSubject.onNext(it) }
                .subscribe()
        )
    }

    /**
     * Asks authNavigator for a transition to the MAIN auth state.
     */
    fun toAuthMain() {
        authNavigator.onItemSelected(AuthTransition(AuthState2.MAIN))
    }
}
