/*
 * Loads subscriptions, then the current user, and hands the user to the subscription manager; a
 * failure in either step is silently dropped.
 */
package app.di.time

import com.galrodex.invoicely.android.data.model.User

suspend fun fetchCurrentUser(viewModel: MainViewModel) {
    runCatching {
        viewModel.subscriptionRepository.getSubscriptions()
        viewModel.userRepository.fetchCurrentUser()
    }.onSuccess { user: User ->
        viewModel.subscriptionManager.onUserChanged(user)
    }
}
