/*
 * Pairs a subscription with its type and an expiration date that may be null.
 */
package com.galrodex.invoicely.android.data.model

import org.threeten.bp.LocalDate

data class SubscriptionInfo(
    val subscription: Subscription,
    val subscriptionType: SubscriptionType,
    val expirationDate: LocalDate?
)
