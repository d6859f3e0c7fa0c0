/*
 * Digit counts behind DecimalFormat.value, each equal to its constant's Gson name.
 */
@file:JvmName("DecimalFormatKt")

package com.galrodex.invoicely.android.data.model

const val VALUE_NONE = 0
const val VALUE_ONE_DIGIT = 1
const val VALUE_TWO_DIGIT = 2
const val VALUE_THREE_DIGIT = 3
const val VALUE_FOUR_DIGIT = 4
