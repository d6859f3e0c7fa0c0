/*
 * Holds one pricing line, with amount kept as text rather than a number.
 */
package com.galrodex.invoicely.android.data.model

data class PricingItem(
    val type: PricingItemType,
    val name: String?,
    val amount: String,
)
