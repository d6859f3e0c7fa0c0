/*
 * Lists how many fraction digits an amount shows, from zero to four. Gson stores each as its digit
 * count in a string, and value holds the same count as an Int.
 */
package com.galrodex.invoicely.android.data.model

import com.google.gson.annotations.SerializedName

enum class DecimalFormat(val value: Int) {
    @SerializedName("0")
    NONE(VALUE_NONE),
    @SerializedName("1")
    ONE_DIGIT(VALUE_ONE_DIGIT),
    @SerializedName("2")
    TWO_DIGIT(VALUE_TWO_DIGIT),
    @SerializedName("3")
    THREE_DIGIT(VALUE_THREE_DIGIT),
    @SerializedName("4")
    FOUR_DIGIT(VALUE_FOUR_DIGIT),
    ;

    /**
     * A fixed, non-localized label: the digit count, then the number one written with that many
     * decimals.
     */
    val title: String
        get() {
            return when (this) {
                NONE -> "0 (1)"
                ONE_DIGIT -> "1 (1.0)"
                TWO_DIGIT -> "2 (1.00)"
                THREE_DIGIT -> "3 (1.000)"
                FOUR_DIGIT -> "4 (1.0000)"
            }
        }
}
