package com.galrodex.invoicely.android.data.model

import r0.c.a.e_2

/**
 * expirationDate is nullable, so callers must handle a subscription with no expiration value.
 */
data class SubscriptionInfo(
    val subscription: Subscription,
    val subscriptionType: SubscriptionType,
    val expirationDate: e_2?
)
