/*
 * Lists the default due periods in days, stored by Gson as the day count, and filters which
 * periods each statement type may offer.
 */
package com.galrodex.invoicely.android.data.model

import com.google.gson.annotations.SerializedName

enum class DefaultDueSetting(val value: Int) {
    @SerializedName("0")
    ZERO(0),
    @SerializedName("7")
    SEVEN(7),
    @SerializedName("15")
    FIFTEEN(15),
    @SerializedName("30")
    THIRTY(30),
    @SerializedName("60")
    SIXTY(60),
    @SerializedName("90")
    NINETY(90),
    ;

    companion object {
        /**
         * Bills and estimates get all six settings in declaration order, and invoices get the
         * first five.
         */
        fun valuesByType(type: StatementType): List<DefaultDueSetting> {
            val settings = values()
            return when (type) {
                // Invoices do not offer the last (longest) due setting
                StatementType.INVOICE -> {
                    val list = settings.toMutableList()
                    // Removing by index relies on NINETY being declared last; reordering the
                    // constants changes which setting invoices lose.
                    list.removeAt(list.lastIndex)
                    list
                }
                else -> settings.toList()
            }
        }
    }
}
