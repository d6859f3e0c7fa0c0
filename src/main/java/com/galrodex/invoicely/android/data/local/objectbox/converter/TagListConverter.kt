/*
 * Stores a tag list as Gson JSON text, reading it back through a TypeToken for List<String>.
 */
package com.galrodex.invoicely.android.data.local.objectbox.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class TagListConverter : PropertyConverter<List<String>, String> {
    override fun convertToDatabaseValue(entityProperty: List<String>?): String {
        // Null and empty lists store as empty text and read back empty.
        return if (entityProperty.isNullOrEmpty()) "" else Gson().toJson(entityProperty)
    }

    override fun convertToEntityProperty(databaseValue: String?): List<String> {
        return if (databaseValue.isNullOrEmpty()) emptyList()
        else Gson().fromJson(databaseValue, object : TypeToken<List<String>>() {}.type)
    }
}
