/*
 * Stores a line-item list as Gson JSON text; a TypeToken keeps the element type when reading.
 */
package com.galrodex.invoicely.android.data.local.objectbox.converter

import com.galrodex.invoicely.android.data.model.LineItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class LineItemConverter : PropertyConverter<List<LineItem>, String> {
    override fun convertToDatabaseValue(entityProperty: List<LineItem>?): String {
        // Null and empty lists both store as empty text and read back as an empty list.
        return if (entityProperty.isNullOrEmpty()) "" else Gson().toJson(entityProperty)
    }

    override fun convertToEntityProperty(databaseValue: String?): List<LineItem> {
        return if (databaseValue.isNullOrEmpty()) emptyList()
        else Gson().fromJson(databaseValue, object : TypeToken<List<LineItem>>() {}.type)
    }
}
