/*
 * Stores AddressFormat in ObjectBox as its enum constant name.
 */
package com.galrodex.invoicely.android.data.local.objectbox.converter

import com.galrodex.invoicely.android.data.model.AddressFormat
import io.objectbox.converter.PropertyConverter

class AddressFormatConverter : PropertyConverter<AddressFormat, String> {

    override fun convertToDatabaseValue(entityProperty: AddressFormat?): String? {
        return entityProperty?.name
    }

    override fun convertToEntityProperty(databaseValue: String?): AddressFormat {
        // A null column reads as AUTO; a name matching no constant makes valueOf throw
        // IllegalArgumentException.
        return databaseValue?.let { AddressFormat.valueOf(it) }
            ?: AddressFormat.AUTO
    }
}
