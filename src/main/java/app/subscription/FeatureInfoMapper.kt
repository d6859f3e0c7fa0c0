/*
 * Turns a Features object into an ordered list of six FeatureInfo entries, one per feature, each
 * paired with its flag.
 */
package app.subscription

import com.galrodex.invoicely.android.data.model.Feature
import com.galrodex.invoicely.android.data.model.Features

class FeatureInfoMapper {

    /**
     * Returns a new mutable list on each call, in a fixed order: estimates, recurring invoices,
     * recurring bills, trackers, card payment, branding.
     */
    fun buildFeatureList(features: Features) =
        mutableListOf<FeatureInfo>().apply {
            add(
                FeatureInfo(
                    Feature.ESTIMATES,
                    features.estimatesEnabled
                )
            )
            add(
                FeatureInfo(
                    Feature.RECURRING_INVOICES,
                    features.recurringInvoicesEnabled
                )
            )
            add(
                FeatureInfo(
                    Feature.RECURRING_BILLS,
                    features.recurringBillsEnabled
                )
            )
            add(
                FeatureInfo(
                    Feature.TRACKERS,
                    features.trackersEnabled
                )
            )
            // Card payment and full branding read flags whose names differ from the feature:
            // payment integrations and custom domain.
            add(
                FeatureInfo(
                    Feature.CREDIT_CARD_PAYMENT,
                    features.paymentIntegrationsEnabled
                )
            )
            add(
                FeatureInfo(
                    Feature.FULL_BUSINESS_BRANDING,
                    features.customDomainEnabled
                )
            )
        }
}
