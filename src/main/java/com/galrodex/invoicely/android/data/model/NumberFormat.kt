/*
 * Builds DecimalFormat instances that use a chosen grouping and decimal separator and a fixed
 * count of fraction digits.
 */
package com.galrodex.invoicely.android.data.model

import java.text.DecimalFormatSymbols
import java.util.Locale

const val EXAMPLE_VALUE = 100000

/**
 * How numbers are grouped and where the decimal separator sits; the title shows EXAMPLE_VALUE in
 * the format.
 */
enum class NumberFormat(private val groupingSeparator: Char, private val decimalSeparator: Char) {
    COMMA_DOT(',', '.'),
    DOT_COMMA('.', ','),
    SPACE_DOT(' ', '.'),
    SPACE_COMMA(' ', ',');

    /**
     * Builds a new formatter on each read.
     */
    val title: String
        get() = getFormatter(DecimalFormat.TWO_DIGIT).format(EXAMPLE_VALUE)

    fun getFormatter(decimalPlaces: DecimalFormat): java.text.DecimalFormat {
        // Starting from the US symbols means settings other than the two separators do not depend
        // on the device locale.
        val symbols = DecimalFormatSymbols(Locale.US)
        symbols.groupingSeparator = groupingSeparator
        symbols.decimalSeparator = decimalSeparator
        // A value of 2 gives the pattern "#,##0.00", so DOT_COMMA prints 100000 as "100.000,00"; a
        // value of 0 or below gives "#,##0".
        val fraction = if (decimalPlaces.value > 0) "." + "0".repeat(decimalPlaces.value) else ""
        return java.text.DecimalFormat("#,##0$fraction", symbols)
    }
}
