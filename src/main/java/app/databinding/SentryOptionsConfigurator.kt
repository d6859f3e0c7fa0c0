/*
 * Turns on session tracking for Sentry on Android, tags events with the production environment and
 * keeps debug logging off.
 */
package app.databinding

import io.sentry.android.core.SentryAndroidOptions
import io.sentry.core.Sentry

object SentryOptionsConfigurator : Sentry.OptionsConfiguration<SentryAndroidOptions> {

    override fun configure(options: SentryAndroidOptions) {
        options.apply {
            isEnableSessionTracking = true
            environment = "production"
            isDebug = false
        }
    }
}
