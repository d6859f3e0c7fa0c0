/*
 * Implements PurchaseManager with in-app purchasing turned off. Subscription state comes from the
 * user's own data, passed through SubscriptionUseCase and kept fresh by SubscriptionUpdater
 * polling, and also from purchaser info handed to onReceived. Store operations (setup, package
 * list, restore, active SKU) throw IllegalStateException instead of doing work.
 */
package app.subscription

import android.content.Context
import com.galrodex.invoicely.android.data.model.Subscription
import com.galrodex.invoicely.android.data.model.User
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.interfaces.UpdatedPurchaserInfoListener
import kotlin.coroutines.suspendCoroutine

class DisabledPurchaseManager(
    private val appContext: Context,
    private val updateCurrentSubscriptionUseCase: SubscriptionUseCase,
    private val subscriptionUpdater: SubscriptionUpdater
) : PurchaseManager,
    UpdatedPurchaserInfoListener {

    override val isPurchasingEnabled: Boolean
        get() = false

    override fun setupRevenueCat() {
        throw IllegalStateException("You can not setup RevenueCat because in app purchases are disabled")
    }

    /**
     * Applies the subscription before polling starts. With WebSubscriptionUpdater, startUpdating
     * cancels any earlier poll, so repeated user changes leave a single loop running.
     */
    override fun onUserChanged(user: User) {
        // Update subscription based on user
        updateCurrentSubscriptionUseCase.applyUserSubscription(user)

        // Try to fetch user periodically in case the user purchased the subscription via web
        subscriptionUpdater.startUpdating()
    }

    override fun stopUpdating() {
        subscriptionUpdater.stopUpdating()
    }

    override fun isSubscriptionPurchasable(
        subscription: Subscription,
        availablePackages: List<Package>
    ): Boolean {
        // E.g. subscription 'pro' is purchasable only if some package's product sku is 'pro' and
        // the subscription is marked available; an empty package list gives false.
        val availablePackage = availablePackages.find { it.product.sku == subscription.identifier }
        return availablePackage != null &&
                subscription.available
    }

    override suspend fun getAvailablePackages(): List<Package> {
        // Throwing inside suspendCoroutine makes this call fail at once without ever resuming.
        return suspendCoroutine {
            throw IllegalStateException("You can not get available packages because in app purchases are disabled")
        }
    }

    override fun updateCurrentSubscription(user: User) {
        updateCurrentSubscriptionUseCase.applyUserSubscription(user)
    }

    override fun restorePurchases(callback: RestoreCallback) {
        throw IllegalStateException("You can not restore purchases because in app purchases are disabled")
    }

    override suspend fun getActiveSku(): String {
        return suspendCoroutine {
            throw IllegalStateException("You can not get active sku because in app purchases are disabled")
        }
    }

    override fun onReceived(info: PurchaserInfo) {
        // Update subscription
        updateCurrentSubscriptionUseCase.onPurchaserInfoUpdated(info)
    }

    interface RestoreCallback
}
