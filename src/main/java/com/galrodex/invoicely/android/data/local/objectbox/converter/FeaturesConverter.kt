/*
 * Stores Features in ObjectBox as a JSON string, creating a new Gson on each call and passing
 * nulls through.
 */
package com.galrodex.invoicely.android.data.local.objectbox.converter

import com.galrodex.invoicely.android.data.model.Features
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter

class FeaturesConverter : PropertyConverter<Features?, String?> {

    override fun convertToDatabaseValue(entityProperty: Features?): String? {
        return entityProperty?.let { Gson().toJson(it) }
    }

    override fun convertToEntityProperty(databaseValue: String?): Features? {
        // Both a null and an empty column read as null, so an empty string never reaches Gson.
        return if (databaseValue.isNullOrEmpty()) {
            null
        } else {
            Gson().fromJson(
                databaseValue,
                Features::class.java
            )
        }
    }
}
