/*
 * Stores a list of CustomField in ObjectBox as a JSON array string, with an empty string standing
 * for no fields.
 */
package com.galrodex.invoicely.android.data.local.objectbox.converter

import com.galrodex.invoicely.android.data.model.CustomField
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class CustomFieldListConverter : PropertyConverter<List<CustomField>, String> {

    override fun convertToDatabaseValue(entityProperty: List<CustomField>?): String {
        // Null and empty lists are both written as an empty string, so a null list reads back as
        // emptyList rather than null.
        return if (entityProperty.isNullOrEmpty()) {
            ""
        } else {
            Gson().toJson(entityProperty)
        }
    }

    override fun convertToEntityProperty(databaseValue: String?): List<CustomField> {
        return if (databaseValue.isNullOrEmpty()) {
            emptyList()
        } else {
            // The TypeToken carries the element type past generic erasure; without it Gson would
            // build maps instead of CustomField objects.
            Gson().fromJson(
                databaseValue,
                object : TypeToken<List<CustomField>>() {}.type
            )
        }
    }
}
