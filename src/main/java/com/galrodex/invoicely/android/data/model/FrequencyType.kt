/*
 * Four repeat units carry their lowercase plural label in value, alongside UNKNOWN.
 */
package com.galrodex.invoicely.android.data.model

/**
 * The unit a recurring profile repeats in; value is the unit as shown beside the count.
 */
enum class FrequencyType(val value: String) {
    DAYS("days"),
    WEEKS("weeks"),
    MONTHS("months"),
    YEARS("years"),
    UNKNOWN(""),
}
