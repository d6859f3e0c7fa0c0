/*
 * Stores a statement activity type by its enum constant name, read back with valueOf.
 */
package com.galrodex.invoicely.android.data.local.objectbox.converter

import com.galrodex.invoicely.android.data.model.StatementActivityType
import io.objectbox.converter.PropertyConverter

class StatementActivityTypeConverter : PropertyConverter<StatementActivityType, String> {
    override fun convertToDatabaseValue(type: StatementActivityType?): String? {
        return type?.name
    }

    override fun convertToEntityProperty(s: String?): StatementActivityType {
        // Null reads as UNKNOWN; a name with no matching constant throws.
        return StatementActivityType.valueOf(s ?: StatementActivityType.UNKNOWN.name)
    }
}
