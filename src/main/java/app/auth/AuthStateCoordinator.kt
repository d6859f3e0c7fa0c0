/*
 * Reacts to each authentication state that AuthStateHolder publishes, through one subscription
 * made in the constructor. An authenticated state tags Sentry reports with the stored user's hash,
 * or clears the Sentry user when no user is stored. An unauthenticated state wipes all local data:
 * user, statistics, downloads, saved token, database, the injected preferences and subscription
 * data. It also stops purchase updates and opens the banner gate. The state stream replays its
 * latest value, so this handler also runs for the state that is current at construction.
 */
package app.auth

import android.content.SharedPreferences
import app.di.categorymanager.SubscriptionGate
import app.subscription.PurchaseManager
import app.subscription.SubscriptionStorage
import com.galrodex.invoicely.android.data.local.DownloadStorage
import com.galrodex.invoicely.android.data.local.LocalDataBase
import com.galrodex.invoicely.android.data.state.AuthState
import io.sentry.core.Sentry
import io.sentry.core.protocol.User

class AuthStateCoordinator(
    private val authStorage: TokenStorage,
    private val statisticStorage: StatisticsStorage,
    private val downloadStorage: DownloadStorage,
    private val localDatabase: LocalDataBase,
    private val sharedPreferences: SharedPreferences,
    private val userStorage: UserStorage,
    private val subscriptionStorage: SubscriptionStorage,
    private val subscriptionManager: PurchaseManager,
    private val bannerStateObserver: SubscriptionGate,
    authStateProvider: AuthStateHolder
) {

    init {
        authStateProvider.state.subscribe { authState ->
            when (authState) {
                is AuthState.Authenticated -> {
                    // hasUser is checked first so the non-null currentUser is read only when a
                    // user exists.
                    val user = if (userStorage.hasUser()) userStorage.currentUser else null
                    Sentry.setUser(user?.let {
                        User().apply {
                            id = it.hash
                        }
                    })
                }
                is AuthState.Unauthenticated -> {
                    authState.reason
                    userStorage.removeAll()
                    statisticStorage.remove()
                    downloadStorage.remove()
                    authStorage.preferences
                        .edit()
                        .remove("auth.token")
                        .apply()
                    localDatabase.clear()
                    sharedPreferences.edit()
                        .clear()
                        .apply()
                    subscriptionStorage.remove()
                    subscriptionManager.stopUpdating()
                    bannerStateObserver.open()

                    Sentry.setUser(null)
                }
            }
        }
    }
}
