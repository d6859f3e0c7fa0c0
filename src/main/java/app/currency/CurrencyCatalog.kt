/*
 * Wraps java.util.Currency in two ways: a lazily built map from code to name covering every
 * currency the platform knows, and lookups that turn a code into the app's Currency value, with
 * EUR as the fallback. forCode and fromCode both go through getCurrency.
 */
package app.currency

import java.util.Currency as JavaCurrency

/**
 * A currency by its ISO code, with its name and symbol.
 */
data class Currency(val code: String, val name: String, val symbol: String) {
    val label: String
        get() = "$name ($code)"
}

/**
 * The currencies the app offers: every ISO 4217 currency the platform knows.
 */
object CurrencyCatalog {

    const val DEFAULT_CURRENCY = "EUR"

    /**
     * Names by code, ordered by code.
     */
    val CURRENCY_NAMES: Map<String, String> by lazy {
        // Names use the default locale at the moment the map is first built, and are not refreshed
        // afterwards.
        JavaCurrency.getAvailableCurrencies()
            .sortedBy { it.currencyCode }
            .associate { it.currencyCode to it.displayName }
    }

    /**
     * The currency of code, case ignored; the default currency for an unknown or missing code.
     */
    fun getCurrency(code: String?): Currency {
        val key = code.orEmpty().trim().uppercase()
        // getInstance throws for an unknown code, and runCatching turns that into the EUR
        // fallback. For example, "usd " gives USD, while "XYZ" or null gives EUR.
        val currency = runCatching { JavaCurrency.getInstance(key) }.getOrNull()
            ?: JavaCurrency.getInstance(DEFAULT_CURRENCY)
        // The name and symbol come from the default locale at the time of the call.
        return Currency(currency.currencyCode, currency.displayName, currency.symbol)
    }

    fun forCode(code: String?): Currency = getCurrency(code)

    fun fromCode(code: String?): Currency = getCurrency(code)
}
