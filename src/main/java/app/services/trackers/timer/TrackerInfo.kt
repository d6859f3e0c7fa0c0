package app.services.trackers.timer

import org.threeten.bp.LocalDate

/**
 * The editable fields of a time, expense or mileage entry; loading is true only for a running
 * timer.
 */
data class TrackerInfo(
    val name: String = "",
    val rate: Double = 0.0,
    val date: LocalDate = LocalDate.now(),
    val description: String? = null,
    val amount: Double = 0.0,
    val loading: Boolean = false
)
