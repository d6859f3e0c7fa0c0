/*
 * Storage for the subscription catalogue and the current subscription, offering RxJava Observables
 * for live updates and synchronous getters for single reads.
 */
package app.subscription

import com.galrodex.invoicely.android.data.model.Subscription
import com.galrodex.invoicely.android.data.model.SubscriptionInfo
import com.galrodex.invoicely.android.data.model.SubscriptionType
import java.util.Date

interface SubscriptionStorage {

    fun getCurrentSubscription(): io.reactivex.Observable<SubscriptionInfo>

    fun all(): io.reactivex.Observable<List<Subscription>>

    fun getCurrentSubscriptionInfo(): SubscriptionInfo

    fun getSubscriptionById(id: Long): Subscription?

    fun getSubscriptions(): List<Subscription>

    fun hasActiveSubscription(): Boolean

    fun remove()

    fun saveSubscriptions(subscriptions: List<Subscription>)

    /**
     * SubscriptionUseCase passes a null identifier when no stored subscription matches, and a null
     * expiration for web subscriptions.
     */
    fun setCurrentSubscription(identifier: String?, type: SubscriptionType, expiration: Date?)
}
