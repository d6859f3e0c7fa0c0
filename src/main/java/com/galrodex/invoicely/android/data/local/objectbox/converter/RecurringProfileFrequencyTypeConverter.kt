/*
 * Stores a frequency type by its enum constant name, read back with valueOf.
 */
package com.galrodex.invoicely.android.data.local.objectbox.converter

import com.galrodex.invoicely.android.data.model.FrequencyType
import io.objectbox.converter.PropertyConverter

class RecurringProfileFrequencyTypeConverter : PropertyConverter<FrequencyType, String> {
    override fun convertToDatabaseValue(type: FrequencyType?): String? {
        return type?.name
    }

    override fun convertToEntityProperty(s: String?): FrequencyType {
        // Null reads as UNKNOWN; a name with no matching constant throws.
        return FrequencyType.valueOf(s ?: FrequencyType.UNKNOWN.name)
    }
}
