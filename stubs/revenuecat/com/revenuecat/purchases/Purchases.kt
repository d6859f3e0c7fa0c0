/*
 * Stand-in for RevenueCat (com.revenuecat.purchases:purchases 4.x), a billing service that sells
 * the app's plans through the Play Store. Written from the app's calls. There is no store and no
 * RevenueCat account here, so it answers "unpaid": every purchase fails and is reported to the
 * caller's listener, and nothing is ever bought or granted.
 */
package com.revenuecat.purchases

import android.app.Activity
import com.revenuecat.purchases.interfaces.MakePurchaseListener

class Purchases private constructor() {

    fun purchasePackage(activity: Activity, packageToPurchase: Package, listener: MakePurchaseListener) {
        fail(listener, "${packageToPurchase.product.sku} can't be bought: there is no store here")
    }

    fun purchasePackage(
        activity: Activity,
        packageToPurchase: Package,
        upgradeInfo: UpgradeInfo,
        listener: MakePurchaseListener
    ) {
        fail(listener, "${upgradeInfo.oldSku} can't be changed to ${packageToPurchase.product.sku}: there is no store here")
    }

    /**
     * Every purchase ends here in onError with userCancelled false, where RevenueCat would open
     * the Play purchase flow.
     */
    private fun fail(listener: MakePurchaseListener, message: String) {
        listener.onError(PurchasesError(message), false)
    }

    /**
     * Made on first use, without the configure call RevenueCat requires first.
     */
    companion object {
        @JvmStatic
        val sharedInstance: Purchases by lazy { Purchases() }
    }
}

/** A change from the subscription [oldSku] to another, with the store's proration mode. */
class UpgradeInfo(val oldSku: String, val prorationMode: Int? = null)

/** Why a purchase failed. */
class PurchasesError(val message: String) {
    override fun toString() = "PurchasesError(message=$message)"
}
