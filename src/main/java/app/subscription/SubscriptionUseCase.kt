/*
 * Decides which subscription is current and writes it to SubscriptionStorage. Purchaser info wins
 * when an active entitlement matches a stored subscription: the match with the highest monthly
 * price is saved as an APP subscription with its expiration. Otherwise, and on user changes, the
 * user's subscription id is looked up in storage and saved as a WEB subscription with no
 * expiration.
 */
package app.subscription

import app.auth.UserStorage
import com.galrodex.invoicely.android.data.model.Subscription
import com.galrodex.invoicely.android.data.model.SubscriptionType
import com.galrodex.invoicely.android.data.model.User
import com.revenuecat.purchases.PurchaserInfo

/**
 * Takes care of updating subscriptions in the [SubscriptionStorage]
 */
class SubscriptionUseCase(
    private val subscriptionStorage: SubscriptionStorage,
    private val userStorage: UserStorage
) {

    fun applyUserSubscription(user: User) {
        // A null subscriptionId, or one with no stored subscription, passes a null SKU to storage.
        val sku = user.subscriptionId?.let { subscriptionId ->
            subscriptionStorage.getSubscriptionById(subscriptionId.toLong())?.identifier
        }
        subscriptionStorage.setCurrentSubscription(sku, SubscriptionType.WEB, null)
    }

    fun findHighestPricedActiveSku(info: PurchaserInfo): String? {
        var highestPricedSku: Subscription? = null

        subscriptionStorage.getSubscriptions()
            .filter {
                val activeSubscriptions = info.entitlements.active.values
                activeSubscriptions.any { entitlement -> it.identifier == entitlement.productIdentifier }
            }
            .forEach {
                // The strict comparison keeps the first of equally priced matches; e.g. matches
                // priced 5, 10, 10 select the first 10.
                if (highestPricedSku == null || highestPricedSku!!.monthlyPrice < it.monthlyPrice) {
                    highestPricedSku = it
                }
            }

        return highestPricedSku?.identifier
    }

    /**
     * Called every time the [PurchaserInfo] data changes
     */
    fun onPurchaserInfoUpdated(info: PurchaserInfo) {
        // If the user is not signed in, nothing to update
        if (!userStorage.hasUser()) return

        // If there are no active subscriptions we will update with the user data
        val sku = findHighestPricedActiveSku(info)
        if (sku == null || sku.isEmpty()) {
            val user = userStorage.currentUser
            applyUserSubscription(user)
        } else {
            val expirationDate = info.getExpirationDateForSku(sku)
            subscriptionStorage.setCurrentSubscription(sku, SubscriptionType.APP, expirationDate)
        }
    }
}
