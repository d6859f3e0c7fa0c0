/*
 * Stores CurrencyPosition in ObjectBox as its enum constant name.
 */
package com.galrodex.invoicely.android.data.local.objectbox.converter

import com.galrodex.invoicely.android.data.model.CurrencyPosition
import io.objectbox.converter.PropertyConverter

class CurrencyPositionConverter : PropertyConverter<CurrencyPosition, String> {

    override fun convertToDatabaseValue(entityProperty: CurrencyPosition?): String? {
        return entityProperty?.name
    }

    override fun convertToEntityProperty(databaseValue: String?): CurrencyPosition {
        // A null column reads as LEFT; a name matching no constant makes valueOf throw
        // IllegalArgumentException.
        return databaseValue?.let { CurrencyPosition.valueOf(it) } ?: CurrencyPosition.LEFT
    }
}
