/*
 * Loads subscription plans from the remote service and mirrors the list into SubscriptionStorage.
 * Selecting a plan goes straight to the server.
 */
package com.galrodex.invoicely.android.data.repository

import app.subscription.SubscriptionStorage
import com.galrodex.invoicely.android.data.model.Subscription
import com.galrodex.invoicely.android.data.remote.RemoteDataService
import com.galrodex.invoicely.android.data.remote.SelectSubscriptionResponse
import com.galrodex.invoicely.android.data.toSubscription

class DefaultSubscriptionRepository(
    private val remoteService: RemoteDataService,
    private val subscriptionStorage: SubscriptionStorage
) : SubscriptionRepository {

    override suspend fun getSubscriptions(): List<Subscription> {
        val subscriptions = remoteService.getSubscriptions().map { it.toSubscription() }
        // Storage is written only after the whole list has been fetched and mapped, so a failing
        // remote call leaves it untouched.
        subscriptionStorage.saveSubscriptions(subscriptions)
        return subscriptions
    }

    override suspend fun selectSubscription(id: Long): SelectSubscriptionResponse {
        // Returns the server's response as is and stores nothing, so the saved list is not
        // refreshed by a selection.
        return remoteService.selectSubscription(id)
    }

}
