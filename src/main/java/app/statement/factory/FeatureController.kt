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

    lateinit var feature: Feature

    var subscription: io.reactivex.disposables.Disposable? = null
    var listener: StateListener? = null

    /**
     * Access starts as allowed until the first subscription update arrives.
     */
    val accessAllowed = ObservableField(true)
    val paidSubscription = ObservableField(subscriptionManager.isPurchasingEnabled())
    val lockMessage = ObservableField<String>()

    /**
     * Keeps a single subscription and listener, so calling this again replaces the stored
     * references without disposing the earlier subscription.
     */
    fun observeFeature(
        feature: Feature,
        listener: StateListener? = null,
        actionListener: ActionListener? = null
    ) {
        this.feature = feature
        this.listener = listener
        this.subscription = subscriptionStorage.currentSubscription
            .observeOn(schedulerProvider.mainThread())
            .doOnNext(FeatureObserver<SubscriptionInfo>(this, actionListener, feature))
            .subscribe()
    }

    fun getLockedMessage(feature: Feature): String {
        return buildLockedMessage(
            feature,
            subscriptionManager.isPurchasingEnabled(),
            subscriptionStorage.currentSubscriptionInfo.subscription.planName
        )
    }

    /**
     * Only the eight features listed have a name string. Any other feature passes 0 as the
     * resource id.
     */
    fun buildLockedMessage(feature: Feature, isPurchasingEnabled: Boolean, planName: String): String {
        val string = resources.getString(
            when (feature) {
                Feature.STATEMENT_INVOICING_ENABLED ->  R.string.statements_invoices
                Feature.STATEMENT_BILLING_ENABLED -> R.string.statements_bills
                Feature.STATEMENT_ESTIMATES_ENABLED -> R.string.statements_estimates
                Feature.STATEMENT_RECURRING_INVOICES_ENABLED -> R.string.feature_recurring_invoices
                Feature.STATEMENT_RECURRING_BILLS_ENABLED -> R.string.feature_recurring_bills
                Feature.PAYMENT_INTEGRATION_ENABLED -> R.string.feature_dranebex
                Feature.TRACKING_ENABLED -> R.string.feature_trackers
                Feature.STATEMENT_COMMENTS_ENABLED -> R.string.feature_statement_comments
                else -> 0
            }
        )
        // With purchasing enabled, the message names only the feature. Otherwise it also names the
        // current plan.
        return if(isPurchasingEnabled) {
            resources.getString(R.string.feature_locked_message_in_app_purchases_enabled, string)
        } else {
            resources.getString(R.string.feature_locked_message_in_app_purchases_disabled, string, planName)
        }
    }

    /**
     * Reads the subscription as stored now; use observeFeature to follow later changes.
     */
    fun isFeatureEnabled(feature: Feature) : Boolean = isEnabledIn(feature, subscriptionStorage.currentSubscriptionInfo.subscription)

    /**
     * STATEMENT_SECURING_PAYMENTS_ENABLED reuses the payment-integration flag and
     * CUSTOM_DOMAIN_FOR_CLIENT_LINKS_ENABLED reuses the custom-domain flag. The two limit features
     * are always enabled, so only their counts can block them.
     */
    fun isEnabledIn(feature: Feature, subscription: Subscription): Boolean {
        return when (feature) {
            Feature.STATEMENT_INVOICING_ENABLED -> subscription.features.invoicesEnabled
            Feature.STATEMENT_BILLING_ENABLED -> subscription.features.billsEnabled
            Feature.STATEMENT_ESTIMATES_ENABLED -> subscription.features.estimatesEnabled
            Feature.STATEMENT_RECURRING_INVOICES_ENABLED -> subscription.features.recurringInvoicesEnabled
            Feature.STATEMENT_RECURRING_BILLS_ENABLED -> subscription.features.recurringBillsEnabled
            Feature.PAYMENT_INTEGRATION_ENABLED -> subscription.features.paymentIntegrationsEnabled
            Feature.TRACKING_ENABLED -> subscription.features.trackersEnabled
            Feature.CUSTOM_DOMAIN_ENABLED -> subscription.features.customDomainEnabled
            Feature.STATEMENT_COMMENTS_ENABLED -> subscription.features.statementCommentsEnabled
            Feature.STATEMENT_SECURING_PAYMENTS_ENABLED -> subscription.features.paymentIntegrationsEnabled
            Feature.EMAIL_RECEIPTS_ENABLED -> subscription.features.emailReceiptsEnabled
            Feature.REMOVE_VFI_PDF_BRANDING_ENABLED -> subscription.features.removePdfBranding
            Feature.CUSTOM_DOMAIN_FOR_CLIENT_LINKS_ENABLED -> subscription.features.customDomainEnabled
            Feature.CONVERT_ESTIMATE_TO_INVOICE_ENABLED -> subscription.features.convertEstimateToInvoiceEnabled
            Feature.EMAIL_REMINDERS_ENABLED -> subscription.features.emailRemindersEnabled
            Feature.CUSTOM_EMAIL_TEMPLATES_ENABLED -> subscription.features.customEmailTemplatesEnabled
            Feature.STATEMENT_PDF_ATTACHMENTS_ENABLED -> subscription.features.statementPdfAttachmentEnabled
            Feature.SAVED_ITEM_LIMIT_ENABLED,
            Feature.CLIENT_LIMIT_ENABLED -> true
        }
    }

    /**
     * Call this when the observer's owner goes away, so updates stop and the listener reference is
     * released.
     */
    fun stop() {
        subscription?.dispose()
        listener = null
    }

    interface StateListener {
        fun onStateChanged(allowed: Boolean)
    }

    interface ActionListener {
        fun onAction()
    }
}
