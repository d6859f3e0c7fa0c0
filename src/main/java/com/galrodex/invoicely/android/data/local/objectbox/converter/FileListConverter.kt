/*
 * Stores a list of Long values in ObjectBox as a JSON array string, with an empty string standing
 * for an empty list.
 */
package com.galrodex.invoicely.android.data.local.objectbox.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class FileListConverter : PropertyConverter<List<Long>, String> {


    override fun convertToDatabaseValue(entityProperty: List<Long>?): String = if (entityProperty.isNullOrEmpty()) {
        ""
    } else {
        Gson().toJson(entityProperty)
    }

    override fun convertToEntityProperty(databaseValue: String?): List<Long>  = if (databaseValue.isNullOrEmpty()) {
        emptyList()
    } else {
        // The TypeToken makes Gson read the elements as Long; without it, JSON numbers would come
        // back as Double.
        Gson().fromJson(databaseValue, object : TypeToken<List<Long>>() {}.type)
    }
}
