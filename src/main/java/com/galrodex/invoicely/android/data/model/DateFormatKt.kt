/*
 * Holds the DateTimeFormatter patterns behind DateFormat.datePattern: MMM gives an abbreviated
 * month name, while MM and dd give two digits with zero padding.
 */
@file:JvmName("DateFormatKt")

package com.galrodex.invoicely.android.data.model

const val PATTERN_YEAR_MONTH_DAY_SPACE = "yyyy MMM dd"
const val PATTERN_DAY_MONTH_YEAR_SPACE = "dd MMM yyyy"
const val PATTERN_MONTH_DAY_YEAR_SPACE = "MMM dd yyyy"
const val PATTERN_YEAR_MONTH_DAY_DASH = "yyyy-MM-dd"
const val PATTERN_DAY_MONTH_YEAR_DASH = "dd-MM-yyyy"
const val PATTERN_MONTH_DAY_YEAR_DASH = "MM-dd-yyyy"
const val PATTERN_DAY_MONTH_YEAR_DOT = "dd.MM.yyyy"
