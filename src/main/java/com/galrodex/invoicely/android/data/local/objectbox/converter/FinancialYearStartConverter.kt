/*
 * Stores FinancialYearStart in ObjectBox as its enum constant name.
 */
package com.galrodex.invoicely.android.data.local.objectbox.converter

import com.galrodex.invoicely.android.data.model.FinancialYearStart
import io.objectbox.converter.PropertyConverter

class FinancialYearStartConverter : PropertyConverter<FinancialYearStart, String> {

    override fun convertToDatabaseValue(entityProperty: FinancialYearStart?): String? {
        return entityProperty?.name
    }

    override fun convertToEntityProperty(databaseValue: String?): FinancialYearStart {
        // A null column reads as JANUARY; a name matching no constant makes valueOf throw
        // IllegalArgumentException.
        return databaseValue?.let { FinancialYearStart.valueOf(it) } ?: FinancialYearStart.JANUARY
    }
}
