/*
 * Applies each SubscriptionInfo emission to a FeatureController. It detects an unlock, refreshes
 * the lock message, sets accessAllowed, notifies listeners and recomputes paidSubscription.
 */
package app.statement.factory

import com.galrodex.invoicely.android.data.model.Feature
import com.galrodex.invoicely.android.data.model.SubscriptionInfo
import com.galrodex.invoicely.android.data.model.SubscriptionType

class FeatureObserver<T>(
    val controller: FeatureController,
    val listener: FeatureController.ActionListener?,
    val feature: Feature
) : io.reactivex.functions.Consumer<Any?> {

    /**
     * The cast throws if the stream emits anything other than SubscriptionInfo. The unlock test
     * reads accessAllowed before it is overwritten below.
     */
    override fun accept(t: Any?) {
        val subscriptionInfo = t as SubscriptionInfo
        controller.run {
            val subscribed = isEnabledIn(feature, subscriptionInfo.subscription)
            if(subscribed && accessAllowed.get() == false) {
                this@FeatureObserver.listener?.onAction()
            }

            // Update the locked message
            lockMessage.also {
                buildLockedMessage(
                    this@FeatureObserver.feature,
                    subscriptionManager.isPurchasingEnabled,
                    subscriptionInfo.subscription.planName
                ).also { newValue ->
                    if (newValue !== it.get()) {
                        it.set(newValue)
                    }
                }
            }
            isEnabledIn(this@FeatureObserver.feature, subscriptionInfo.subscription).also {
                accessAllowed.set(it)
                // Inside run, this.listener is the controller's StateListener, not this observer's
                // ActionListener.
                this.listener?.onStateChanged(it)


                if (subscriptionManager.isPurchasingEnabled) {
                    // True only for APP-type subscriptions or free plans.
                    paidSubscription.set(subscriptionInfo.subscriptionType == SubscriptionType.APP || subscriptionInfo.subscription.free)
                } else {
                    paidSubscription.set( false)
                }
            }
        }
    }
}
