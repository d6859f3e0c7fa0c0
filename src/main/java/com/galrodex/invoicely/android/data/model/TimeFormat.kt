/*
 * Enum of the two clock formats, each holding its hour count as an Int, a Gson name of "12" or
 * "24", a localized UI title and a time pattern built from the TimeFormatKt constants.
 */
package com.galrodex.invoicely.android.data.model

import android.content.res.Resources
import com.galrodex.invoicely.android.R
import com.google.gson.annotations.SerializedName

enum class TimeFormat(val value: Int) {
    /**
     * Gson reads and writes this constant as the string "12", not its enum name.
     */
    @SerializedName("12")
    TWELVE_HOURS(VALUE_TWELVE_HOURS),

    @SerializedName("24")
    TWENTY_FOUR_HOURS(VALUE_TWENTY_FOUR_HOURS);

    /**
     * Returns the title of the format to show in the UI.
     */
    fun getTitle(resources: Resources): String = when (this) {
        TWELVE_HOURS -> resources.getString(R.string.time_format_12_hours)
        TWENTY_FOUR_HOURS -> resources.getString(R.string.time_format_24_hours)
    }

    val timePattern: String
        get() = when (this) {
            TWELVE_HOURS -> PATTERN_TWELVE_HOURS
            TWENTY_FOUR_HOURS -> PATTERN_TWENTY_FOUR_HOURS
        }
}
