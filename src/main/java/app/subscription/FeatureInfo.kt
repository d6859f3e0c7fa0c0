/*
 * Pairs one subscription feature with whether it is enabled.
 */
package app.subscription

import com.galrodex.invoicely.android.data.model.Feature

data class FeatureInfo(val feature: Feature, val enabled: Boolean)
