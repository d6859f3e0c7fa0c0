package app.core.time

import org.threeten.bp.Instant

/**
 * Provides the current time as an [Instant].
 */
interface TimeProvider {

    /**
     * Callers take the time from here so another implementation can supply it.
     */
    fun now(): Instant

}
