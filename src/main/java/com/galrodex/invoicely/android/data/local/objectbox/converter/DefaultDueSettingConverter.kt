/*
 * Stores DefaultDueSetting in ObjectBox as its enum constant name.
 */
package com.galrodex.invoicely.android.data.local.objectbox.converter

import com.galrodex.invoicely.android.data.model.DefaultDueSetting
import io.objectbox.converter.PropertyConverter

class DefaultDueSettingConverter : PropertyConverter<DefaultDueSetting, String> {

    override fun convertToDatabaseValue(entityProperty: DefaultDueSetting?): String? {
        return entityProperty?.name
    }

    override fun convertToEntityProperty(databaseValue: String?): DefaultDueSetting {
        // A null column reads as ZERO; a name matching no constant makes valueOf throw
        // IllegalArgumentException.
        return databaseValue?.let { DefaultDueSetting.valueOf(it) } ?: DefaultDueSetting.ZERO
    }
}
