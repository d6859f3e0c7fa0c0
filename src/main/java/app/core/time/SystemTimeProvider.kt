package app.core.time

import org.threeten.bp.Clock
import org.threeten.bp.Instant

/**
 * Provides the current time at the moment of the call, using [Instant.now].
 */
class SystemTimeProvider : TimeProvider {

    /**
     * An Instant does not depend on the zone, so the system default zone only supplies the clock.
     */
    override fun now() = Instant.now(Clock.systemDefaultZone())

}
