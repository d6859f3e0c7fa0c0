/*
 * Lists the kinds of list the selector fragment can load.
 */
package app.presentation.settings.provider

enum class SelectorType {

	LANGUAGE,

	CURRENCY,

	COUNTRY
}
