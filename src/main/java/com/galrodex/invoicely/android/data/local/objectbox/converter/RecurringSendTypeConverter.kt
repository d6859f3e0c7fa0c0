/*
 * Stores a send type by its enum constant name and keeps null as null in both directions.
 */
package com.galrodex.invoicely.android.data.local.objectbox.converter

import com.galrodex.invoicely.android.data.model.RecurringSendType
import io.objectbox.converter.PropertyConverter

class RecurringSendTypeConverter : PropertyConverter<RecurringSendType?, String?> {
    override fun convertToDatabaseValue(type: RecurringSendType?): String? {
        return type?.name
    }

    override fun convertToEntityProperty(s: String?): RecurringSendType? {
        // A name with no matching constant makes valueOf throw.
        return s?.let { RecurringSendType.valueOf(it) }
    }
}
