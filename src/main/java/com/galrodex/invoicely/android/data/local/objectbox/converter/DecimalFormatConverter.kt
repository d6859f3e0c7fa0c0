/*
 * Stores DecimalFormat in ObjectBox as its enum constant name.
 */
package com.galrodex.invoicely.android.data.local.objectbox.converter

import com.galrodex.invoicely.android.data.model.DecimalFormat
import io.objectbox.converter.PropertyConverter

class DecimalFormatConverter : PropertyConverter<DecimalFormat, String> {

    override fun convertToDatabaseValue(entityProperty: DecimalFormat?): String? {
        return entityProperty?.name
    }

    override fun convertToEntityProperty(databaseValue: String?): DecimalFormat {
        // A null column reads as NONE; an unknown name makes valueOf throw
        // IllegalArgumentException.
        return databaseValue?.let { DecimalFormat.valueOf(it) } ?: DecimalFormat.NONE
    }
}
