/*
 * Bundles one line item's type, quantity, optional unit and unit price, tags, file references and
 * pricing items; only date can be reassigned.
 */
package com.galrodex.invoicely.android.data.model

import org.threeten.bp.LocalDate

data class LineItem(
    val type: LineItemType,
    val description: String?,
    val quantity: Double,
    val unit: String?,
    val unitPrice: Double?,
    var date: LocalDate?,
    val tags: List<String>,
    val files: List<Long>,
    val pricingItems: List<PricingItem>
)
