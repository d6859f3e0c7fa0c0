/*
 * Stores a recurring profile status by its enum constant name, read back with valueOf.
 */
package com.galrodex.invoicely.android.data.local.objectbox.converter

import com.galrodex.invoicely.android.data.model.RecurringProfileStatus
import io.objectbox.converter.PropertyConverter

class RecurringProfileStatusConverter : PropertyConverter<RecurringProfileStatus, String?> {
    override fun convertToDatabaseValue(status: RecurringProfileStatus?): String? {
        return status?.name
    }

    override fun convertToEntityProperty(s: String?): RecurringProfileStatus {
        // Null reads as DRAFT, so a stored null never comes back as null; a name with no matching
        // constant throws.
        return RecurringProfileStatus.valueOf(s ?: RecurringProfileStatus.DRAFT.name)
    }
}
