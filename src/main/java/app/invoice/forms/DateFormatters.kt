/*
 * Holds two threeten DateTimeFormatters built from the user's settings. One uses the date pattern
 * alone, and the other uses the date pattern and time pattern together. Both are built at
 * construction and rebuilt by updateSettings.
 */
package app.invoice.forms

import com.galrodex.invoicely.android.data.model.Settings
import com.galrodex.invoicely.android.data.repository.SettingsRepository
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAccessor

class DateFormatters {
    private var dateTimeFormatter: DateTimeFormatter
    private var dateFormatter: DateTimeFormatter

    constructor(settingsRepository: SettingsRepository) {
        val settings = settingsRepository.byLocalId()
        // The date-time pattern is the date pattern, one space, then the time pattern; ofPattern
        // throws IllegalArgumentException for an invalid pattern.
        this.dateTimeFormatter = DateTimeFormatter.ofPattern(
            "${settings.dateFormat.datePattern} ${settings.timeFormat.timePattern}"
        )
        this.dateFormatter = DateTimeFormatter.ofPattern(settings.dateFormat.datePattern)
    }

    fun formatDate(temporalAccessor: TemporalAccessor): String {
        return dateFormatter.format(temporalAccessor)
    }

    fun formatDateTime(temporalAccessor: TemporalAccessor): String {
        return dateTimeFormatter.format(temporalAccessor)
    }

    /**
     * Until this is called with new settings, formatting keeps the patterns read at construction.
     */
    fun updateSettings(settings: Settings) {
        dateTimeFormatter = DateTimeFormatter.ofPattern(
            "${settings.dateFormat.datePattern} ${settings.timeFormat.timePattern}"
        )
        dateFormatter = DateTimeFormatter.ofPattern(settings.dateFormat.datePattern)
    }
}
