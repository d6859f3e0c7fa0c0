/*
 * Keeps the authentication state in a BehaviorSubject that is seeded at construction:
 * Authenticated with the stored token when one exists, otherwise Unauthenticated with the
 * app-start reason. Subscribers get the latest state at once, then every change.
 */
package app.auth

import com.galrodex.invoicely.android.data.state.AuthState
import com.galrodex.invoicely.android.data.state.Session
import com.galrodex.invoicely.android.data.state.SessionUnauthenticatedReason
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class AuthStateHolder(private val authStorage: TokenStorage) {
    private val stateSubject: BehaviorSubject<AuthState> = BehaviorSubject.create()

    val state: Observable<AuthState> = stateSubject.toSerialized()


    init {
        stateSubject.onNext(
            if (authStorage.hasToken()) {
                AuthState.Authenticated(Session(authStorage.getToken()))
            } else {
                AuthState.Unauthenticated(SessionUnauthenticatedReason.NoSessionFoundAtAppStart)
            }
        )
    }

    /**
     * The token is removed before emitting, so listeners reacting to the new state already see
     * hasToken() as false.
     */
    fun logout(reason: SessionUnauthenticatedReason) {
        authStorage.preferences.edit().remove("auth.token").apply()
        stateSubject.onNext(AuthState.Unauthenticated(reason))
    }

}
