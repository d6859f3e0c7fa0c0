/*
 * Stores a statement status by its enum constant name, read back with valueOf.
 */
package com.galrodex.invoicely.android.data.local.objectbox.converter

import com.galrodex.invoicely.android.data.model.StatementStatus
import io.objectbox.converter.PropertyConverter

class StatementStatusConverter : PropertyConverter<StatementStatus, String> {
    override fun convertToDatabaseValue(status: StatementStatus?): String? {
        return status?.name
    }

    override fun convertToEntityProperty(s: String?): StatementStatus {
        // Null reads as DRAFT; a name with no matching constant throws.
        return StatementStatus.valueOf(s ?: StatementStatus.DRAFT.name)
    }
}
