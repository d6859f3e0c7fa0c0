/*
 * Stores CurrencyFormat in ObjectBox as its enum constant name.
 */
package com.galrodex.invoicely.android.data.local.objectbox.converter

import com.galrodex.invoicely.android.data.model.CurrencyFormat
import io.objectbox.converter.PropertyConverter

class CurrencyFormatConverter : PropertyConverter<CurrencyFormat, String> {

    override fun convertToDatabaseValue(entityProperty: CurrencyFormat?): String? {
        return entityProperty?.name
    }

    override fun convertToEntityProperty(databaseValue: String?): CurrencyFormat {
        // A null column reads as ISO_CODE; a name matching no constant makes valueOf throw
        // IllegalArgumentException.
        return databaseValue?.let { CurrencyFormat.valueOf(it) } ?: CurrencyFormat.ISO_CODE
    }
}
