/*
 * Gives a recent-activity row its change time as epoch milliseconds, so rows compare as plain
 * longs, and a missing time counts as 0.
 */
package app.di.dashboard

import app.presentation.home.Identifiable
import org.threeten.bp.ZonedDateTime

/**
 * A row of the home screen's recent activity: its identity and the time it was last changed.
 */
interface HomeSummaryBinder : Identifiable {
    override val id: String
    val summary: ZonedDateTime?

    /**
     * The time of [summary] in milliseconds since the epoch; rows without one sort as the oldest.
     */
    val millsSinceEpoch: Long
        get() = summary?.toInstant()?.toEpochMilli() ?: 0L
}
