/*
 * Declares suspending calls to list subscriptions and to select one by its Long id.
 */
package com.galrodex.invoicely.android.data.repository

import com.galrodex.invoicely.android.data.model.Subscription
import com.galrodex.invoicely.android.data.remote.SelectSubscriptionResponse

interface SubscriptionRepository {
    suspend fun getSubscriptions(): List<Subscription>
    suspend fun selectSubscription(subscriptionId: Long): SelectSubscriptionResponse
}
