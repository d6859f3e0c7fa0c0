/*
 * Turns authentication state changes into screen transitions for the auth flow. The constructor
 * subscribes to the state stream at once, maps each state to an AuthTransition and pushes it into
 * a behavior subject. Consumers read that stream through items() and receive the latest transition
 * on subscribing, then later ones on the main thread. Items selected by a listener go back through
 * the same subject.
 */
package app.auth

import android.annotation.SuppressLint
import app.core.schedulers.SchedulerProvider
import app.auth.transition.Animations
import app.auth.transition.AuthState2.MAIN
import app.auth.transition.AuthState2.SIGN_IN
import app.auth.transition.AuthTransition
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.state.AuthState
import com.galrodex.invoicely.android.data.state.SessionUnauthenticatedReason
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

@Suppress("CheckResult")
@SuppressLint("CheckResult")
class AuthStateHandler(
  private val authStateProvider: AuthStateHolder,
  private val businessStorage: BusinessStorage,
  schedulerProvider: SchedulerProvider
) : ItemProvider, ItemListener {

  /**
   * Replays the most recent transition to each new subscriber, so a late subscriber still learns
   * the current destination.
   */
  private val transitionSubject = BehaviorSubject.create<AuthTransition>()

  private val transitionObservable = transitionSubject
    .toSerialized()
    .observeOn(schedulerProvider.mainThread())

  override fun items(): Observable<AuthTransition> {
    return transitionObservable
  }

  override fun onItemSelected(item: AuthTransition) = emitTransition(item)

  fun emitTransition(transition: AuthTransition) {
    transitionSubject.onNext(transition)
  }

  /**
   * This block must stay below the two subject fields, because initializers run in declaration
   * order and a state emitted synchronously on subscribe would otherwise reach a subject that is
   * still null.
   */
  init {
    authStateProvider.state
      .subscribe {
        when (it) {
          is AuthState.Authenticated -> {
            if (businessStorage.hasBusiness())
              emitTransition(AuthTransition(MAIN))
            else {
              // An authenticated session with no stored business never gets a MAIN transition; the
              // logout reason is handed to the state holder instead of a transition being emitted
              // here.
              authStateProvider.logout(SessionUnauthenticatedReason.NoBusinessFoundAtAppStart)
            }
          }
          is AuthState.Unauthenticated -> when (it.reason) {
            is SessionUnauthenticatedReason.LogoutByAuthCancellation ->
              emitTransition(
                AuthTransition(
                  SIGN_IN,
                  Animations(
                    enterAnimation = R.anim.enter_from_start,
                    exitAnimation = R.anim.exit_to_end
                  )
                )
              )

            is SessionUnauthenticatedReason.LogoutForcedByInvalidAccessToken ->
              emitTransition(
                AuthTransition(
                  SIGN_IN,
                  Animations(
                    enterAnimation = R.anim.fade_in,
                    exitAnimation = R.anim.exit_to_bottom
                  )
                )
              )

            else -> emitTransition(AuthTransition(SIGN_IN))
          }
        }
      }
  }
}
