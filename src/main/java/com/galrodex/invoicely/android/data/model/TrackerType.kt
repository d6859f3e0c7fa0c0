/*
 * Enum of the three tracker kinds: time, expense and mileage.
 */
package com.galrodex.invoicely.android.data.model

enum class TrackerType {
    TIME, EXPENSE, MILEAGE
}
