package app.subscription

/**
 * Defines an updater that periodically fetches the current subscription
 */
interface SubscriptionUpdater {

    /**
     * Cancels any running polling; safe to call when none is running.
     */
    fun stopUpdating()

    fun startUpdating()
}
