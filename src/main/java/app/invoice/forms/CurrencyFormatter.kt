/*
 * Formats and parses money amounts according to the user's settings. The number format and decimal
 * places produce a DecimalFormat. The currency format decides whether a currency code or a symbol
 * is shown, and the currency position decides on which side. Settings are read once from the
 * repository at construction and replaced together by updateSettings; until then the old values
 * stay in use. Formatting failures are printed and fall back to the bare number.
 */
package app.invoice.forms

import com.galrodex.invoicely.android.data.model.CurrencyFormat
import com.galrodex.invoicely.android.data.model.CurrencyPosition
import com.galrodex.invoicely.android.data.model.Settings
import com.galrodex.invoicely.android.data.repository.SettingsRepository
import java.text.DecimalFormat
import java.util.Currency

class CurrencyFormatter {
    private var currencyFormat: CurrencyFormat
    private var currencyPosition: CurrencyPosition
    private var defaultCurrency: String?
    private var numberFormatter: DecimalFormat

    constructor(settingsRepository: SettingsRepository) {
        val settings = settingsRepository.byLocalId()
        this.currencyFormat = settings.currencyFormat
        this.currencyPosition = settings.currencyPosition
        this.defaultCurrency = settings.defaultCurrency
        this.numberFormatter = settings.numberFormat.getFormatter(settings.decimalPlaces)
    }

    /** Formats [amount] with the currency placed as configured; falls back to the plain number on failure. */
    fun formatAmount(amount: Double, currency: String? = null): String {
        return runCatching {
            if (currency == null) {
                numberFormatter.format(amount)
            } else {
                val symbol = currencySymbol(currency)
                // Ordinal 0 puts the symbol before the number and ordinal 1 after it, each
                // separated by one space; e.g. with codes and a formatter giving "12.50", EUR
                // yields "EUR 12.50" or "12.50 EUR".
                when (currencyPosition.ordinal) {
                    0 -> symbol + " " + numberFormatter.format(amount)
                    1 -> numberFormatter.format(amount) + " " + symbol
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }.onFailure { it.printStackTrace() }
            .getOrElse { numberFormatter.format(amount) }
    }

    fun currencySymbol(currency: String): String {
        // Ordinal 0 gives the ISO 4217 code and ordinal 1 the symbol for the default locale.
        // Currency.getInstance throws IllegalArgumentException for an unknown code, which the
        // runCatching in the formatting methods turns into the plain-number fallback.
        return when (currencyFormat.ordinal) {
            0 -> Currency.getInstance(currency).currencyCode
            1 -> Currency.getInstance(currency).symbol
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The minus is added as literal text: after a leading symbol, e.g. "EUR -5.00", or before the
     * number with a trailing symbol, e.g. "-5.00 EUR". The fallback is the bare formatted amount
     * with no added minus.
     */
    fun formatNegative(amount: Double, currency: String): String {
        return runCatching {
            val symbol = currencySymbol(currency)
            when (currencyPosition.ordinal) {
                0 -> symbol + " -" + numberFormatter.format(amount)
                1 -> "-" + numberFormatter.format(amount) + " " + symbol
                else -> throw NoWhenBranchMatchedException()
            }
        }.onFailure { it.printStackTrace() }
            .getOrElse { numberFormatter.format(amount) }
    }

    fun formatWithDefaultCurrency(amount: Double): String {
        // A null default currency gives the plain number, since formatAmount treats null as no
        // currency.
        return formatAmount(amount, defaultCurrency)
    }

    fun updateSettings(settings: Settings) {
        currencyFormat = settings.currencyFormat
        currencyPosition = settings.currencyPosition
        defaultCurrency = settings.defaultCurrency
        numberFormatter = settings.numberFormat.getFormatter(settings.decimalPlaces)
    }

    /**
     * DecimalFormat.parse reads from the start of the text and throws ParseException if no number
     * is found there; characters after the number are ignored.
     */
    fun parseAmount(value: String): Double {
        return numberFormatter.parse(value).toDouble()
    }
}
