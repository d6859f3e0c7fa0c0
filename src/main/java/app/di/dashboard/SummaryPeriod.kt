/*
 * The two spans the home summary can cover, picked through the period selector.
 */
package app.di.dashboard

enum class SummaryPeriod {
	CURRENT_MONTH,
	CURRENT_YEAR
}
