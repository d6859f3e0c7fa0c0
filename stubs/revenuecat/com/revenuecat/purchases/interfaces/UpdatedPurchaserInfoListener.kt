/*
 * Stand-in for RevenueCat's listener for changed purchaser info (com.revenuecat.purchases.interfaces
 * 4.x).
 */
package com.revenuecat.purchases.interfaces

import com.revenuecat.purchases.PurchaserInfo

interface UpdatedPurchaserInfoListener {
    fun onReceived(info: PurchaserInfo)
}
