/*
 * Stores a mileage format by its enum constant name and reads it back with valueOf.
 */
package com.galrodex.invoicely.android.data.local.objectbox.converter

import com.galrodex.invoicely.android.data.model.MileageFormat
import io.objectbox.converter.PropertyConverter

class MileageFormatConverter : PropertyConverter<MileageFormat, String> {
    override fun convertToDatabaseValue(format: MileageFormat?): String? {
        return format?.name
    }

    override fun convertToEntityProperty(s: String?): MileageFormat {
        // Null reads as MILE; a name with no matching constant makes valueOf throw.
        return MileageFormat.valueOf(s ?: MileageFormat.MILE.name)
    }
}
