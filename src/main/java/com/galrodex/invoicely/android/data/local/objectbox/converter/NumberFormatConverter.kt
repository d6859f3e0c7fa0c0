/*
 * Stores a number format by its enum constant name and reads it back with valueOf.
 */
package com.galrodex.invoicely.android.data.local.objectbox.converter

import com.galrodex.invoicely.android.data.model.NumberFormat
import io.objectbox.converter.PropertyConverter

class NumberFormatConverter : PropertyConverter<NumberFormat, String> {
    override fun convertToDatabaseValue(format: NumberFormat?): String? {
        return format?.name
    }

    override fun convertToEntityProperty(s: String?): NumberFormat {
        // Null reads as COMMA_DOT; a name with no matching constant makes valueOf throw.
        return NumberFormat.valueOf(s ?: NumberFormat.COMMA_DOT.name)
    }
}
