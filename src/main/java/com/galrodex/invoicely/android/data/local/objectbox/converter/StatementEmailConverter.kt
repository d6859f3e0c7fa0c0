/*
 * Stores a statement email as Gson JSON text and reads it back.
 */
package com.galrodex.invoicely.android.data.local.objectbox.converter

import com.galrodex.invoicely.android.data.model.StatementEmail
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter

class StatementEmailConverter : PropertyConverter<StatementEmail, String?> {
    override fun convertToDatabaseValue(email: StatementEmail?): String? {
        // Null is written as empty text, not as a database null.
        return if (email != null) {
            Gson().toJson(email)
        } else {
            ""
        }
    }

    override fun convertToEntityProperty(s: String?): StatementEmail? {
        // Null and empty text both read back as null, so a null email round-trips.
        return s?.let {
            if (it.isNotEmpty()) {
                Gson().fromJson(s, StatementEmail::class.java)
            } else null
        }
    }
}
