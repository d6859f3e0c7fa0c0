/*
 * Declares the signals that drive refreshing of active timers, and stopping it.
 */
package app.services.trackers.timer

interface ActiveTimerUpdater {

    fun setActiveTimerCount(count: Int)
    fun setTrackersViewVisible(visible: Boolean)
    fun onOnline()
    fun onOffline()
    fun stop()

}
