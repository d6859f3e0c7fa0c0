/*
 * Hour counts and clock patterns for TimeFormat; hh:mma prints 14:05 as 02:05PM.
 */
@file:JvmName("TimeFormatKt")

package com.galrodex.invoicely.android.data.model

const val VALUE_TWELVE_HOURS = 12

const val VALUE_TWENTY_FOUR_HOURS = 24

const val PATTERN_TWELVE_HOURS = "hh:mma"

const val PATTERN_TWENTY_FOUR_HOURS = "HH:mm"
