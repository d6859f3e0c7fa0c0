/*
 * Refreshes the current user from the repository in a background coroutine loop so that web
 * purchases show up. Both startUpdating and stopUpdating cancel the scope's children, so a restart
 * replaces the running loop.
 */
package app.subscription

import app.core.dispatch.DispatcherProvider
import com.galrodex.invoicely.android.data.repository.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WebSubscriptionUpdater(
    private val userRepository: UserRepository,
    dispatcherProvider: DispatcherProvider
) : SubscriptionUpdater {

    /**
     * SupervisorJob keeps the scope usable after its children are cancelled or fail, so
     * startUpdating can launch again.
     */
    private val scope = CoroutineScope(dispatcherProvider.defaultDispatcher() + SupervisorJob())

    override fun stopUpdating() {
        scope.coroutineContext.cancelChildren()
    }

    override fun startUpdating() {
        scope.coroutineContext.cancelChildren()
        scope.launch {
            startPolling(10 * 60 * 1000L) // 10 minutes
        }
    }

    suspend fun startPolling(pollingInterval: Long) {
        delay(pollingInterval)
        while (true) {
            // A failed fetch does not stop the polling
            runCatching { userRepository.fetchCurrentUser() }
            delay(pollingInterval)
        }
    }
}
