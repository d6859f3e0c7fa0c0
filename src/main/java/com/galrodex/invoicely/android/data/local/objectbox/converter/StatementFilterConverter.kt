/*
 * Stores a statement filter by its enum constant name, read back with valueOf.
 */
package com.galrodex.invoicely.android.data.local.objectbox.converter

import com.galrodex.invoicely.android.data.model.StatementFilter
import io.objectbox.converter.PropertyConverter

class StatementFilterConverter : PropertyConverter<StatementFilter, String> {
    override fun convertToDatabaseValue(filter: StatementFilter?): String? {
        return filter?.name
    }

    override fun convertToEntityProperty(s: String?): StatementFilter {
        // Null reads as DRAFT; a name with no matching constant throws.
        return StatementFilter.valueOf(s ?: StatementFilter.DRAFT.name)
    }
}
