package app.di.dashboard

import app.presentation.home.BaseContract

/**
 * Supplies the current time to callers.
 */
interface TimeProvider : BaseContract {
	fun currentTime(): r0.c.a.s
}
