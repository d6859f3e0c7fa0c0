/*
 * Row model pairing a summary period with its optional display title.
 */
package e.a.a.a.a.r.periodselector

import app.di.dashboard.SummaryPeriod

data class PeriodItem(
    val period: SummaryPeriod, val title: String?
)
