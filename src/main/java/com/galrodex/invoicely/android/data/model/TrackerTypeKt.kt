/*
 * Maps each TrackerType to its localized label; the exhaustive when fails to compile until a new
 * type gets a label.
 */
@file:JvmName("TrackerTypeKt")

package com.galrodex.invoicely.android.data.model

import android.content.res.Resources
import com.galrodex.invoicely.android.R

fun TrackerType.toLabel(resources: Resources): String = when (this) {
    TrackerType.TIME -> resources.getString(R.string.timer)
    TrackerType.EXPENSE -> resources.getString(R.string.expense)
    TrackerType.MILEAGE -> resources.getString(R.string.mileage)
}
