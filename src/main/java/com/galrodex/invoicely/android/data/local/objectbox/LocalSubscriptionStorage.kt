/*
 * Keeps subscription plans in an ObjectBox box and the user's current plan choice in
 * SharedPreferences, then combines the two into a SubscriptionInfo. setCurrentSubscription writes
 * the identifier, type and expiration timestamp to preferences. It then pushes the resolved info
 * into a BehaviorSubject that getCurrentSubscription exposes. getCurrentSubscriptionInfo looks up
 * the stored identifier in the box and falls back to a free plan or, for APP purchases, a plan
 * built from the identifier. saveSubscriptions replaces the whole box in one transaction, while
 * remove clears the box and the three preference keys.
 */
package com.galrodex.invoicely.android.data.local.objectbox

import android.content.SharedPreferences
import app.subscription.SubscriptionStorage
import app.rx.QueryObservable
import app.core.schedulers.SchedulerProvider
import com.galrodex.invoicely.android.data.model.Features
import com.galrodex.invoicely.android.data.model.Subscription
import com.galrodex.invoicely.android.data.model.SubscriptionInfo
import com.galrodex.invoicely.android.data.model.SubscriptionType
import com.galrodex.invoicely.android.data.model.Subscription_
import io.objectbox.BoxStore
import java.util.Date
import io.objectbox.Box
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

class LocalSubscriptionStorage(
    private val sharedPreferences: SharedPreferences,
    private val schedulerProvider: SchedulerProvider,
    boxStore: BoxStore
) : SubscriptionStorage {

    private val box: Box<Subscription> = boxStore.boxFor(Subscription::class.java)

    /**
     * Created without a seed value, so subscribers to getCurrentSubscription receive nothing until
     * setCurrentSubscription first emits; remove clears preferences without emitting here.
     */
    private var subscriptionSubject = BehaviorSubject.create<SubscriptionInfo>()

    /**
     * Builds an unsaved plan with ids of 0 and the identifier in two positions, plus a fixed
     * Features set; getCurrentSubscriptionInfo calls it only for an APP identifier that has no
     * stored plan, and it is never put in the box.
     */
    private fun createSubscriptionFromRevenueCatIdentifier(identifier: String): Subscription {
        return Subscription(
            0L,
            0L,
            identifier,
            0.0,
            0.0,
            false,
            Features(
                null, true, null, null, true, true, true, null, true, true, true, true, true, true, true,
                true, false, true, true, null
            ),
            identifier,
            true
        )
    }

    /**
     * Returns the first stored plan flagged free, or else a newly generated one that is not saved,
     * so repeated calls with no free plan stored return distinct instances.
     */
    private fun findFreeSubscription(): Subscription {
        return box.query().run {
            equal(Subscription_.free, true)
            build().findFirst() ?: generateFreeSubscription()
        }
    }

    private fun findSubscriptionByIdentifier(identifier: String): Subscription? {
        return box.query().run {
            equal(Subscription_.identifier, identifier)
            build().findFirst()
        }
    }

    /**
     * An in-memory default plan with default Features, used only when the box holds no free plan;
     * it is not persisted.
     */
    private fun generateFreeSubscription(): Subscription = Subscription(
        0L,
        0L,
        "Free",
        0.0,
        0.0,
        true,
        Features(),
        "free",
        true
    )

    override fun getSubscriptionById(id: Long): Subscription? {
        return box.query().run {
            equal(Subscription_.subscriptionId, id)
            build().findFirst()
        }
    }

    /**
     * Only checks that the key exists; passing a null identifier to setCurrentSubscription makes
     * SharedPreferences remove the key, which turns this false.
     */
    override fun hasActiveSubscription(): Boolean {
        return sharedPreferences.contains(PREF_CURRENT_SUBSCRIPTION)
    }

    override fun remove() {
        // Clears the stored plans and all three preference keys, but pushes no new value to
        // subscriptionSubject.
        box.removeAll()
        sharedPreferences
            .edit()
            .remove(PREF_CURRENT_SUBSCRIPTION)
            .remove(PREF_SUBSCRIPTION_TYPE)
            .remove(PREF_EXPIRATION_DATE)
            .apply()
    }

    override fun saveSubscriptions(subscriptions: List<Subscription>) {
        // The removal and the insert run in one transaction, so readers never see an empty box
        // between them, and an exception during the put leaves the old plans in place.
        box.store.runInTx {
            box.removeAll()
            box.put(subscriptions)
        }
    }

    override fun setCurrentSubscription(
        identifier: String?,
        type: SubscriptionType,
        expirationDate: Date?
    ) {
        // A null expiration date is stored as 0, which getExpirationDate reads back as null.
        sharedPreferences
            .edit()
            .putString(PREF_CURRENT_SUBSCRIPTION, identifier)
            .putString(PREF_SUBSCRIPTION_TYPE, type.toString())
            .putLong(PREF_EXPIRATION_DATE, expirationDate?.time ?: 0)
            .apply()

        // Runs after apply, which updates the in-memory preferences at once even though the disk
        // write is asynchronous, so the resolved info reflects the values just written.
        subscriptionSubject.onNext(getCurrentSubscriptionInfo())
    }

    private fun getExpirationDate(): LocalDate? {
        val timestamp =
            sharedPreferences.getLong(PREF_EXPIRATION_DATE, 0)

        // Zero means no date, whether the key was never written or was written for a null
        // expiration.
        return if (timestamp == 0L) {
            null
        } else {
            // Converts epoch milliseconds to a date in the device's current zone, so the same
            // timestamp can yield different days on devices in different time zones.
            LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault()).toLocalDate()
        }
    }

    companion object {

        const val PREF_CURRENT_SUBSCRIPTION = "invoicely.subscription.current_subscription"
        const val PREF_SUBSCRIPTION_TYPE = "invoicely.subscription.subscription_type"
        const val PREF_EXPIRATION_DATE = "invoicely.subscription.expiration_date"
    }

    override fun all(): Observable<List<Subscription>> {
        val all = box.query().build()
        // Wraps the query in an observable source emitting its results
        return Observable.create(QueryObservable(all))
            .subscribeOn(schedulerProvider.io())
    }

    /**
     * Reads every plan synchronously on the calling thread, unlike all(), which queries on the io
     * scheduler.
     */
    override fun getSubscriptions(): List<Subscription> = box.all

    /**
     * hide() stops callers from casting back to the subject and emitting; subscribeOn only sets
     * the subscribing thread, and values arrive on whichever thread calls setCurrentSubscription.
     */
    override fun getCurrentSubscription(): Observable<SubscriptionInfo> =
        subscriptionSubject.hide()
            .subscribeOn(schedulerProvider.mainThread())

    override fun getCurrentSubscriptionInfo(): SubscriptionInfo {
        val identifier: String? =
            sharedPreferences.getString(PREF_CURRENT_SUBSCRIPTION, null)

        // Defaults to WEB when no type is stored; a stored string that is not a SubscriptionType
        // name makes valueOf throw IllegalArgumentException.
        val subscriptionType: SubscriptionType =
            SubscriptionType.valueOf(
                sharedPreferences.getString(
                    PREF_SUBSCRIPTION_TYPE,
                    SubscriptionType.WEB.toString()
                ) ?: SubscriptionType.WEB.toString()
            )
        val expirationDate: LocalDate? = getExpirationDate()

        // A null or empty identifier gives the free plan, and otherwise a stored plan with that
        // identifier is used. If none is stored, APP builds a plan from the identifier and WEB
        // falls back to the free plan. For example, an APP identifier with no stored plan yields
        // an in-memory plan carrying that identifier.
        val currentSubscription: Subscription =
            if (identifier.isNullOrEmpty()) {
                findFreeSubscription()
            } else {
                findSubscriptionByIdentifier(identifier) ?: when (subscriptionType) {
                    SubscriptionType.APP -> createSubscriptionFromRevenueCatIdentifier(
                        identifier
                    )
                    SubscriptionType.WEB -> findFreeSubscription()
                }
            }
        return SubscriptionInfo(currentSubscription, subscriptionType, expirationDate)
    }
}
