/*
 * Stores a date as epoch milliseconds at UTC midnight and reads it back in UTC, so the zone never
 * shifts the day.
 */
package com.galrodex.invoicely.android.data.local.objectbox.converter

import io.objectbox.converter.PropertyConverter
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class LocalDateConverter : PropertyConverter<LocalDate?, Long?> {
    override fun convertToDatabaseValue(date: LocalDate?): Long {
        // Null becomes 0, which reads back as 1970-01-01, not null.
        return date?.atStartOfDay(ZoneId.of("UTC"))?.toInstant()?.toEpochMilli() ?: 0
    }

    override fun convertToEntityProperty(l: Long?): LocalDate {
        val instant = Instant.ofEpochMilli(l ?: 0)
        return ZonedDateTime.ofInstant(instant, ZoneId.of("UTC")).toLocalDate()
    }
}
