/*
 * Exposes a text rateValue; CategoryTax implements it and passes 0.0 as the numeric rate.
 */
package com.galrodex.invoicely.android.data.model

interface CategoryWithPercentRate {
    val rateValue: String
}
