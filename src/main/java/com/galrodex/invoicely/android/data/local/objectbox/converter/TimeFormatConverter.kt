/*
 * Stores a time format by its enum constant name, read back with valueOf.
 */
package com.galrodex.invoicely.android.data.local.objectbox.converter

import com.galrodex.invoicely.android.data.model.TimeFormat
import io.objectbox.converter.PropertyConverter

class TimeFormatConverter : PropertyConverter<TimeFormat, String> {
    override fun convertToDatabaseValue(format: TimeFormat?): String? {
        return format?.name
    }

    override fun convertToEntityProperty(s: String?): TimeFormat {
        // Null reads as TWELVE_HOURS; a name with no matching constant throws.
        return TimeFormat.valueOf(s ?: TimeFormat.TWELVE_HOURS.name)
    }
}
