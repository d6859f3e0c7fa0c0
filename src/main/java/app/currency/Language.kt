/*
 * Two value types. Language passes fromCode on to CountryCodeResolver and builds flag with flagOf;
 * Country's label joins the same flag with the country's name. flagOf moves each letter from 'A'
 * into the regional-indicator block of code points.
 */
package app.currency

/**
 * A language the statements can be written in, as the app stores it ("en-us"): its name, and the
 * country it is spoken in with that country's two-letter code.
 */
data class Language(
    val code: String,
    val name: String,
    val country: String,
    val countryCode: String,
) {
    val languageCode: String
        get() = code

    /**
     * The country's flag emoji made of two regional indicator symbols; empty without a country.
     */
    val flag: String
        get() = flagOf(countryCode)

    companion object {
        fun fromCode(code: String?): Language = CountryCodeResolver.resolve(code)

        fun flagOf(countryCode: String?): String {
            // Only the first two characters are used; any further characters are ignored.
            if (countryCode == null || countryCode.length < 2) return ""
            val upper = countryCode.uppercase()
            // For example, "us" becomes "US". 'U' is 20 past 'A', so it gives 0x1F1E6 + 20 =
            // 0x1F1FA, and 'S' gives 0x1F1F8; the two together show as the flag.
            val first = Character.codePointAt(upper, 0) - 'A'.code + 0x1F1E6
            val second = Character.codePointAt(upper, 1) - 'A'.code + 0x1F1E6
            return String(Character.toChars(first)) + String(Character.toChars(second))
        }
    }
}

/**
 * A country by its two-letter code, labelled with its flag and name.
 */
data class Country(val code: String, val name: String) {
    val label: String
        get() = listOf(Language.flagOf(code), name).filter { it.isNotEmpty() }.joinToString(" ")
}
