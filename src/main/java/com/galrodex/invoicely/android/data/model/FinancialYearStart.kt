/*
 * Lists the twelve calendar months as possible financial year starts, each holding its month
 * number, January 1 through December 12.
 */
package com.galrodex.invoicely.android.data.model

import com.google.gson.annotations.SerializedName

enum class FinancialYearStart(val value: Int) {
    /**
     * With these annotations Gson writes and reads each constant as its number in string form,
     * such as "3" for MARCH, instead of its name.
     */
    @SerializedName("1")
    JANUARY(1),
    @SerializedName("2")
    FEBRUARY(2),
    @SerializedName("3")
    MARCH(3),
    @SerializedName("4")
    APRIL(4),
    @SerializedName("5")
    MAY(5),
    @SerializedName("6")
    JUNE(6),
    @SerializedName("7")
    JULY(7),
    @SerializedName("8")
    AUGUST(8),
    @SerializedName("9")
    SEPTEMBER(9),
    @SerializedName("10")
    OCTOBER(10),
    @SerializedName("11")
    NOVEMBER(11),
    @SerializedName("12")
    DECEMBER(12),
}
