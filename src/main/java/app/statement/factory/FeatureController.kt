/*
 * Tracks whether one Feature is unlocked under the user's subscription and exposes that through
 * observable fields for data binding. observeFeature subscribes to SubscriptionStorage's stream on
 * the main thread. A FeatureObserver handles each emission, rewriting accessAllowed, lockMessage
 * and paidSubscription and notifying the listeners. isEnabledIn maps each Feature to a plan flag.
 * stop disposes the stream and drops the state listener.
 */
package app.statement.factory

import android.content.res.Resources
import app.auth.ItemListener
import app.core.schedulers.SchedulerProvider
import app.subscription.PurchaseManager
import app.subscription.SubscriptionStorage
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.Feature
import com.galrodex.invoicely.android.data.model.Subscription
import com.galrodex.invoicely.android.data.model.SubscriptionInfo
import androidx.databinding.ObservableField

class FeatureController(
    val schedulerProvider: SchedulerProvider,
    val subscriptionStorage: SubscriptionStorage,
    val authNavigator: ItemListener,
    val subscriptionManager: PurchaseManager,
    val resources: Resources
) {

    /**
     * Reading this before observeFeature has run throws UninitializedPropertyAccessException.
     */
    lateinit var feature: Feature

    /**
     * Rx Disposable for the stream opened by observeFeature, released in stop.
     */
    var subscription: io.reactivex.disposables.Disposable? = null
    var listener: StateListener? = null

    /**
     * Starts as true, so bound views show the feature as unlocked until the first emission
     * arrives.
     */
    val accessAllowed = ObservableField(true)
    /**
     * Seeded from isPurchasingEnabled; FeatureObserver replaces it on each emission.
     */
    val paidSubscription = ObservableField(subscriptionManager.isPurchasingEnabled)
    val lockMessage = ObservableField<String>()

    /**
     * The state listener is stored before subscribing, so the first emission delivered on the main
     * thread can reach it. actionListener is not kept on the controller; only the FeatureObserver
     * holds it.
     */
    fun observeFeature(
        feature: Feature,
        listener: StateListener? = null,
        actionListener: ActionListener? = null
    ) {
        this.feature = feature
        this.listener = listener
        this.subscription = subscriptionStorage.getCurrentSubscription()
            .observeOn(schedulerProvider.mainThread())
            .doOnNext(FeatureObserver<SubscriptionInfo>(this, actionListener, feature))
            .subscribe()
    }

    /**
     * Uses the purchasing setting and plan name as stored at call time, not the values from the
     * stream.
     */
    fun getLockedMessage(feature: Feature): String {
        return buildLockedMessage(
            feature,
            subscriptionManager.isPurchasingEnabled,
            subscriptionStorage.getCurrentSubscriptionInfo().subscription.planName
        )
    }

    /**
     * Resolves the feature's display name, then picks one of two templates. When purchasing is
     * enabled, the name is the only format argument. Otherwise the plan name is formatted in as
     * well.
     */
    fun buildLockedMessage(feature: Feature, isPurchasingEnabled: Boolean, planName: String): String {
        val string = resources.getString(
            when (feature) {
                Feature.INVOICES ->  R.string.statements_invoices
                Feature.BILLS -> R.string.statements_bills
                Feature.ESTIMATES -> R.string.statements_estimates
                Feature.RECURRING_INVOICES -> R.string.feature_recurring_invoices
                Feature.RECURRING_BILLS -> R.string.feature_recurring_bills
                Feature.DRANEBEX -> R.string.feature_dranebex
                Feature.TRACKERS -> R.string.feature_trackers
                Feature.STATEMENT_COMMENTS -> R.string.feature_statement_comments
                else -> 0
            }
        )
        return if(isPurchasingEnabled) {
            resources.getString(R.string.feature_locked_message_in_app_purchases_enabled, string)
        } else {
            resources.getString(R.string.feature_locked_message_in_app_purchases_disabled, string, planName)
        }
    }

    /**
     * Reads the stored subscription synchronously, so the answer reflects the plan at call time.
     */
    fun isFeatureEnabled(feature: Feature) : Boolean = isEnabledIn(feature, subscriptionStorage.getCurrentSubscriptionInfo().subscription)

    /**
     * CREDIT_CARD_PAYMENT reuses the payment-integration flag and
     * FULL_BUSINESS_BRANDING reuses the custom-domain flag. The two limit features
     * are always enabled, so only their counts can block them.
     */
    fun isEnabledIn(feature: Feature, subscription: Subscription): Boolean {
        return when (feature) {
            Feature.INVOICES -> subscription.features.invoicesEnabled
            Feature.BILLS -> subscription.features.billsEnabled
            Feature.ESTIMATES -> subscription.features.estimatesEnabled
            Feature.RECURRING_INVOICES -> subscription.features.recurringInvoicesEnabled
            Feature.RECURRING_BILLS -> subscription.features.recurringBillsEnabled
            Feature.DRANEBEX -> subscription.features.paymentIntegrationsEnabled
            Feature.TRACKERS -> subscription.features.trackersEnabled
            Feature.CUSTOM_DOMAIN -> subscription.features.customDomainEnabled
            Feature.STATEMENT_COMMENTS -> subscription.features.statementCommentsEnabled
            Feature.CREDIT_CARD_PAYMENT -> subscription.features.paymentIntegrationsEnabled
            Feature.EMAIL_RECEIPTS -> subscription.features.emailReceiptsEnabled
            Feature.REMOVE_PDF_BRANDING -> subscription.features.removePdfBranding
            Feature.FULL_BUSINESS_BRANDING -> subscription.features.customDomainEnabled
            Feature.CONVERT_ESTIMATE_TO_INVOICE -> subscription.features.convertEstimateToInvoiceEnabled
            Feature.EMAIL_REMINDERS -> subscription.features.emailRemindersEnabled
            Feature.CUSTOM_EMAIL_TEMPLATES -> subscription.features.customEmailTemplatesEnabled
            Feature.STATEMENT_PDF_ATTACHMENT -> subscription.features.statementPdfAttachmentEnabled
            Feature.SAVED_ITEMS,
            Feature.CLIENTS -> true
        }
    }

    /**
     * The observable fields keep their last values after this.
     */
    fun stop() {
        subscription?.dispose()
        listener = null
    }

    /**
     * Receives the new allowed flag after each subscription emission.
     */
    fun interface StateListener {
        fun onStateChanged(allowed: Boolean)
    }

    /**
     * Fired when the feature is enabled while accessAllowed was still false, that is, on unlock.
     */
    fun interface ActionListener {
        fun onAction()
    }
}
