/*
 * Lists the kinds of category and turns each one into a label through Android string resources.
 */
package com.galrodex.invoicely.android.data.model

import android.content.res.Resources
import com.galrodex.invoicely.android.R

enum class CategoryType {
    ITEM,
    EXPENSE,
    TASK,
    TRIP,
    TAG,
    TAX,
    DISCOUNT,
    SHIPPING
}

/**
 * The when has no else branch, so adding a constant without a matching resource breaks compilation
 * instead of falling through; the text comes from the configuration of the given Resources.
 */
fun CategoryType.toLabel(resources: Resources): String {
    val stringResId = when (this) {
        CategoryType.ITEM -> R.string.item
        CategoryType.EXPENSE -> R.string.expense
        CategoryType.TASK -> R.string.task
        CategoryType.TRIP -> R.string.trip
        CategoryType.TAG -> R.string.tag
        CategoryType.TAX -> R.string.tax
        CategoryType.DISCOUNT -> R.string.discount
        CategoryType.SHIPPING -> R.string.shipping
    }

    return resources.getString(stringResId)
}
