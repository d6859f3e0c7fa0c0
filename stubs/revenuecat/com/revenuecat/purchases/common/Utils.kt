/*
 * Stand-in for RevenueCat's price helper (com.revenuecat.purchases.common, purchases-core-common
 * 4.x): a store product's price as an amount, from the store's price in micros.
 */
package com.revenuecat.purchases.common

import com.android.billingclient.api.SkuDetails

fun SkuDetails.getPriceAmount(): Double = priceAmountMicros / 1_000_000.0
