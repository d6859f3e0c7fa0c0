/*
 * Contract for supplying the current zoned date and time.
 */
package app.di.dashboard

import app.presentation.home.BaseContract
import org.threeten.bp.ZonedDateTime

interface TimeProvider : BaseContract {
	fun currentTime(): ZonedDateTime
}
