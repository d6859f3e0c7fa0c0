package app.subscription

import com.galrodex.invoicely.android.data.model.Subscription
import com.galrodex.invoicely.android.data.model.User
import com.revenuecat.purchases.Package

/**
 * Abstraction over purchase handling, so callers work whether in-app purchasing is enabled or not.
 */
interface PurchaseManager {

    /**
     * When false, the store operations below may throw instead of returning.
     */
    val isPurchasingEnabled: Boolean

    fun setupRevenueCat()

    fun onUserChanged(user: User)

    fun stopUpdating()

    /**
     * Check if a subscription is purchasable
     */
    fun isSubscriptionPurchasable(
        subscription: Subscription,
        availablePackages: List<Package>
    ): Boolean

    /**
     * Returns a list of available packages
     */
    suspend fun getAvailablePackages(): List<Package>

    /**
     * Updates the current subscription based on the user
     */
    fun updateCurrentSubscription(user: User)

    /**
     * Restores the purchases
     */
    fun restorePurchases(callback: DisabledPurchaseManager.RestoreCallback)

    /**
     * Returns the active SKU
     */
    suspend fun getActiveSku(): String
}
