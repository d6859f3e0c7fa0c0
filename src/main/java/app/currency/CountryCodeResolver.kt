/*
 * Builds the language list once from Locale.getAvailableLocales, keeping only plain two-letter
 * language and country locales, and caches it. resolve(resources, packageName) changes the display
 * locale and drops the cache. countries, every code lookup and the wrapper objects read that one
 * cached list. No lookup fails on a missing code: each falls back first to the same language, then
 * to en-us, which buildLanguages always adds.
 */
package app.currency

import android.content.res.Resources
import java.util.Locale

/**
 * The languages and countries the app offers, taken from the locales the platform knows. Names are
 * in the app's language once resolve(resources, packageName) has run at start-up.
 */
object CountryCodeResolver {

    const val DEFAULT_LANGUAGE = "en-us"

    /**
     * Names are shown in this locale. It starts as the default locale, and resolve sets it to the
     * first locale of the resources.
     */
    private var displayLocale: Locale = Locale.getDefault()

    /**
     * Volatile, so a list built or cleared on one thread is seen by other threads without locking.
     */
    @Volatile
    private var cachedLanguages: List<Language>? = null

    val languages: List<Language>
        get() = cachedLanguages ?: buildLanguages().also { cachedLanguages = it }

    val countries: List<Country>
        get() = languages.map { Country(it.countryCode, it.country) }.distinctBy { it.code }

    /**
     * Names the languages and countries in the language of resources; packageName tells the app's
     * own resources from a library's.
     */
    fun resolve(resources: Resources, packageName: String) {
        check(packageName.isNotEmpty()) { "No package name" }
        val locales = resources.configuration.locales
        // locales[0] is the locale the user ranks first; an empty list falls back to the default
        // locale.
        displayLocale = if (locales.isEmpty) Locale.getDefault() else locales[0]
        // Clearing the cache makes the next read rebuild every name in the new locale.
        cachedLanguages = null
    }

    /**
     * The language stored as code ("en-us", or only "en"), case ignored; the default language when
     * none matches.
     */
    fun resolve(code: String?): Language {
        // The code is normalised before matching: " en_US " becomes "en-us", and null becomes "".
        val key = code.orEmpty().trim().replace('_', '-').lowercase()
        // The first pass matches the exact code. The second matches only the language part, so
        // "en-gb" that isn't listed gets the first listed "en-" language in platform order. "xx"
        // matches nothing and gets en-us.
        return languages.firstOrNull { it.code == key }
            ?: languages.firstOrNull { it.code.substringBefore('-') == key.substringBefore('-') }
            ?: languages.first { it.code == DEFAULT_LANGUAGE }
    }

    fun find(code: String?): Language = resolve(code)

    fun resolveCountry(code: String?): Language = resolve(code)

    fun findCountryFlag(code: String?): Language = resolve(code)

    /**
     * The country of the two-letter countryCode; an unknown code is named by the code itself.
     */
    fun getCountry(countryCode: String?): Country {
        val code = countryCode.orEmpty().uppercase()
        // For example, "de" becomes "DE" and is found, "zz" gives Country("ZZ", "ZZ"), and null
        // gives Country("", "").
        return countries.firstOrNull { it.code == code } ?: Country(code, code)
    }

    private fun buildLanguages(): List<Language> {
        val locale = displayLocale
        val found = Locale.getAvailableLocales()
            .filter { it.language.length == 2 && it.country.length == 2 && it.variant.isEmpty() && it.script.isEmpty() }
            .map {
                Language(
                    code = "${it.language}-${it.country.lowercase()}",
                    name = it.getDisplayLanguage(locale),
                    country = it.getDisplayCountry(locale),
                    countryCode = it.country
                )
            }
            .distinctBy { it.code }
        // The default language is there even where the platform lists no locales.
        return if (found.any { it.code == DEFAULT_LANGUAGE }) found
        else found + Language(DEFAULT_LANGUAGE, Locale.ENGLISH.getDisplayLanguage(locale), Locale.US.getDisplayCountry(locale), "US")
    }
}

/**
 * The language list the selector offers.
 */
object CountryFlags {
    /**
     * Reads through the resolver on every access, so it follows each cache reset that resolve
     * makes.
     */
    val languages: List<Language>
        get() = CountryCodeResolver.languages
}

object Languages {
    /**
     * Uses the same fallbacks as CountryCodeResolver.resolve, so it never returns null.
     */
    fun byCode(code: String?): Language = CountryCodeResolver.resolve(code)
}
