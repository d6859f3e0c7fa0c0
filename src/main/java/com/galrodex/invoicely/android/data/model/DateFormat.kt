/*
 * Lists the date layouts a user can pick, each stored by Gson under a short code, and turns each
 * into a DateTimeFormatter pattern from the constants file. formattedCurrentDate reads
 * datePattern, so it renders today's date in whichever layout the constant names.
 */
package com.galrodex.invoicely.android.data.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

enum class DateFormat {
    @SerializedName("YMd")
    YEAR_MONTH_DAY_SPACE,
    @SerializedName("dMY")
    DAY_MONTH_YEAR_SPACE,
    @SerializedName("MdY")
    MONTH_DAY_YEAR_SPACE,
    @SerializedName("Y-m-d")
    YEAR_MONTH_DAY_DASH,
    @SerializedName("d-m-Y")
    DAY_MONTH_YEAR_DASH,
    @SerializedName("m-d-Y")
    MONTH_DAY_YEAR_DASH,
    @SerializedName("d.m.Y")
    DAY_MONTH_YEAR_DOT,
    ;

    /**
     * Computed again on every read from the system clock and default time zone, so two reads on
     * either side of midnight give different strings.
     */
    val formattedCurrentDate: String
        get() {
            val now = LocalDate.now()

            // A new formatter is built per read; MMM patterns render the month name in the default
            // locale.
            val formatter = DateTimeFormatter.ofPattern(datePattern)
            return formatter.format(now)
        }

    val datePattern: String
        get() {
            // The when has no else branch, so adding a layout without a pattern fails to compile.
            return when (this) {
                YEAR_MONTH_DAY_SPACE -> PATTERN_YEAR_MONTH_DAY_SPACE
                DAY_MONTH_YEAR_SPACE -> PATTERN_DAY_MONTH_YEAR_SPACE
                MONTH_DAY_YEAR_SPACE -> PATTERN_MONTH_DAY_YEAR_SPACE
                YEAR_MONTH_DAY_DASH -> PATTERN_YEAR_MONTH_DAY_DASH
                DAY_MONTH_YEAR_DASH -> PATTERN_DAY_MONTH_YEAR_DASH
                MONTH_DAY_YEAR_DASH -> PATTERN_MONTH_DAY_YEAR_DASH
                DAY_MONTH_YEAR_DOT -> PATTERN_DAY_MONTH_YEAR_DOT
            }
        }
}
