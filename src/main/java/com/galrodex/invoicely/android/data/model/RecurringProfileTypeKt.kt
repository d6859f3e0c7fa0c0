/*
 * Turns a recurring profile type into its localized label.
 */
@file:JvmName("RecurringProfileTypeKt")

package com.galrodex.invoicely.android.data.model

import android.content.res.Resources
import com.galrodex.invoicely.android.R

/**
 * The when is exhaustive, so a new constant needs a string resource here before this compiles; let
 * then resolves the id through Resources.
 */
fun RecurringProfileType.toLabel(resources: Resources): String = when (this) {
    RecurringProfileType.INVOICE -> R.string.recurring_invoice
    RecurringProfileType.BILL -> R.string.recurring_bill
}.let {
    resources.getString(it)
}
