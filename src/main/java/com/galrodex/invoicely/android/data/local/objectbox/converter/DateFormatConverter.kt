/*
 * Stores DateFormat in ObjectBox as its enum constant name.
 */
package com.galrodex.invoicely.android.data.local.objectbox.converter

import com.galrodex.invoicely.android.data.model.DateFormat
import io.objectbox.converter.PropertyConverter

class DateFormatConverter : PropertyConverter<DateFormat, String> {

    override fun convertToDatabaseValue(entityProperty: DateFormat?): String? {
        return entityProperty?.name
    }

    override fun convertToEntityProperty(databaseValue: String?): DateFormat {
        // A null column reads as DAY_MONTH_YEAR_DASH; an unknown name makes valueOf throw
        // IllegalArgumentException.
        return databaseValue?.let { DateFormat.valueOf(it) } ?: DateFormat.DAY_MONTH_YEAR_DASH
    }
}
