/*
 * Picks how tracked time is refreshed from the repository, based on connectivity and on whether
 * anything needs live updates. While online with a running timer or a visible trackers view, it
 * fetches every minute with a five-second limit, and on failure or timeout it adds a minute to
 * active timers locally. While online with neither, it fetches every twenty minutes. While
 * offline, it only adds a minute locally every minute. Each change of mode cancels the children of
 * the shared scope before launching the new loop, so the new loop replaces the old one.
 */
package app.services.trackers.timer

import app.core.dispatch.DispatcherProvider
import com.galrodex.invoicely.android.data.repository.TimeRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class DefaultActiveTimerUpdater(
    private val timeRepository: TimeRepository,
    dispatcherProvider: DispatcherProvider,
) : ActiveTimerUpdater {

    /**
     * Unknown is the starting state, and the skip check in updateState applies only to Online, so
     * the first onOnline always launches a loop.
     */
    private sealed class ConnectionState {
        object Unknown : ConnectionState()
        object Offline : ConnectionState()
        data class Online(val hasActiveTimer: Boolean, val trackersViewVisible: Boolean) :
            ConnectionState() {
            /**
             * Example: no running timer but the view is visible gives true, which selects
             * one-minute polling.
             */
            fun isActive(): Boolean = hasActiveTimer || trackersViewVisible
        }
    }

    /**
     * SupervisorJob keeps a failing child from cancelling the scope, and cancelJobs cancels only
     * children, so the scope stays usable for later launches.
     */
    private val scope = CoroutineScope(dispatcherProvider.defaultDispatcher() + SupervisorJob())

    private var state: ConnectionState = ConnectionState.Unknown

    /**
     * These flags are kept in every state, so onOnline after going offline starts from the current
     * values.
     */
    private var hasActiveTimer = false
    private var trackersViewVisible = false

    override fun setActiveTimerCount(count: Int) {
        hasActiveTimer = count > 0

        val state = state
        // While offline or unknown, only the flag is recorded, and the polling mode follows on the
        // next onOnline.
        if (state is ConnectionState.Online) {
            updateState(
                ConnectionState.Online(
                    hasActiveTimer,
                    trackersViewVisible
                )
            )
        }
    }

    override fun setTrackersViewVisible(visible: Boolean) {
        trackersViewVisible = visible

        val state = state
        if (state is ConnectionState.Online) {
            updateState(ConnectionState.Online(hasActiveTimer, trackersViewVisible))
        }
    }

    override fun onOnline() {
        updateState(ConnectionState.Online(hasActiveTimer, trackersViewVisible))
    }

    override fun onOffline() {
        // Repeated offline calls keep the running local loop rather than restarting its first
        // one-minute wait.
        if (state != ConnectionState.Offline) {
            state = ConnectionState.Offline
            cancelJobs()
            scope.launch { startLocalUpdatingActiveTimersEveryMinute() }
        }
    }

    private fun updateState(newState: ConnectionState.Online) {
        // Polling is only restarted when the active flag actually changes
        val currentState = this.state
        // Example: going from Online(true, false) to Online(false, true) stays active, so the
        // running loop and its timing are kept, and the stored state keeps the older flags.
        if (currentState is ConnectionState.Online && currentState.isActive() == newState.isActive()) {
            return
        }

        this.state = newState

        cancelJobs()

        scope.launch {
            // Keeps any unexpected failure from reaching the scope; a failing fetch is handled
            // inside the loop so polling continues.
            runCatching {
                if (newState.isActive()) {
                    startPollingTimersWithTimeout(
                        delay = 60_000L,
                        timeout = 5_000L
                    )
                } else {
                    startPollingTimersWithoutTimeout(
                        interval = 20 * 60_000L,
                    )
                }
            }
        }
    }

    private fun cancelJobs() {
        scope.coroutineContext.cancelChildren()
    }

    private suspend fun startPollingTimersWithTimeout(
        delay: Long,
        timeout: Long,
    ) {
        while (true) {
            try {
                withTimeout(timeout) {
                    timeRepository.fetch()
                }
            } catch (_: TimeoutCancellationException) {
                timeRepository.increaseAllActiveTimersForMinute()
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                timeRepository.increaseAllActiveTimersForMinute()
            }

            // The wait starts after the fetch attempt, so the real period is the fetch time plus
            // the delay.
            delay(delay)
        }
    }

    private suspend fun startPollingTimersWithoutTimeout(interval: Long) {
        while (true) {
            // A failed fetch is ignored, and the next attempt comes a full interval later.
            runCatching { timeRepository.fetch() }

            delay(interval)
        }
    }

    private suspend fun startLocalUpdatingActiveTimersEveryMinute() {
        // The first local increment comes a full minute after going offline.
        delay(60_000L)
        while (true) {
            timeRepository.increaseAllActiveTimersForMinute()
            delay(60_000L)
        }
    }

    override fun stop() {
        // Only the running loop is cancelled; the state and flags are kept.
        cancelJobs()
    }
}
