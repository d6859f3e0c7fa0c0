/*
 * Stand-in for RevenueCat's purchaser info (com.revenuecat.purchases 4.x): what a user is entitled
 * to and until when. The stand-in itself never creates one (it sells nothing); a caller that does
 * gives the entitlements and the expiration date of each product.
 */
package com.revenuecat.purchases

import java.util.Date

/**
 * Holds only entitlements and expiry dates; RevenueCat's also lists active subscriptions, purchase
 * dates and more.
 */
class PurchaserInfo(
    val entitlements: EntitlementInfos,
    private val allExpirationDatesByProduct: Map<String, Date?>
) {
    fun getExpirationDateForSku(sku: String): Date? = allExpirationDatesByProduct[sku]
}

/** A user's entitlements by identifier; [active] keeps those in force. */
class EntitlementInfos(private val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo>
        get() = all.filterValues { it.isActive }
}

/** One entitlement: whether it is in force and the product that grants it. */
class EntitlementInfo(val isActive: Boolean, val productIdentifier: String)
