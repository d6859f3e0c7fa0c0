/*
 * Pairs a feature with its display label, and names features from string resources, with a
 * generated name for the others.
 */
package app.presentation.user

import android.content.res.Resources
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.Feature

/**
 * One row of the plan detail: a feature the plan lacks, with its name.
 */
data class ItemModel(val feature: Feature, val label: String)

/**
 * The feature's name from resources; a feature without a name string is named after its constant,
 * e.g. EMAIL_RECEIPTS as "Email receipts".
 */
fun Feature.toFeatureName(resources: Resources): String = when (this) {
    /**
     * Features listed here have their own strings. Any other constant falls to the generated name,
     * built with Kotlin's locale-independent lowercase and uppercase, so ABC_DEF becomes "Abc
     * def".
     */
    Feature.INVOICES -> resources.getString(R.string.statements_invoices)
    Feature.BILLS -> resources.getString(R.string.statements_bills)
    Feature.ESTIMATES -> resources.getString(R.string.statements_estimates)
    Feature.RECURRING_INVOICES -> resources.getString(R.string.feature_recurring_invoices)
    Feature.RECURRING_BILLS -> resources.getString(R.string.feature_recurring_bills)
    Feature.DRANEBEX -> resources.getString(R.string.feature_dranebex)
    Feature.TRACKERS -> resources.getString(R.string.feature_trackers)
    Feature.STATEMENT_COMMENTS -> resources.getString(R.string.feature_statement_comments)
    else -> name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
}
