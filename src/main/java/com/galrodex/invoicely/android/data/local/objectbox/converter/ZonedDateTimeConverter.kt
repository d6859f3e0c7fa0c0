/*
 * Stores a date-time as epoch milliseconds, keeping the instant but not the zone; reads always
 * come back in UTC.
 */
package com.galrodex.invoicely.android.data.local.objectbox.converter

import io.objectbox.converter.PropertyConverter
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class ZonedDateTimeConverter : PropertyConverter<ZonedDateTime?, Long?> {
    override fun convertToDatabaseValue(dateTime: ZonedDateTime?): Long {
        // Null becomes 0, which reads back as the 1970 epoch in UTC.
        return dateTime?.toInstant()?.toEpochMilli() ?: 0
    }

    override fun convertToEntityProperty(l: Long?): ZonedDateTime {
        return ZonedDateTime.ofInstant(
            Instant.ofEpochMilli(l ?: 0),
            ZoneId.of("UTC")
        )
    }
}
