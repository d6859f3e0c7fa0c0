package com.galrodex.invoicely.android.data.remote

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import org.threeten.bp.LocalDate

/**
 * Gson adapter for LocalDate dates, read and written as strings. It must be registered for the date
 * fields to serialize this way.
 */
class LocalDateTypeAdapter : TypeAdapter<LocalDate>() {

    /**
     * A JSON null or non-string token makes nextString throw rather than return null.
     */
    override fun read(`in`: JsonReader): LocalDate {
        // Parses the date from its ISO string form
        return LocalDate.parse(`in`.nextString())
    }

    override fun write(out: JsonWriter, value: LocalDate) {
        out.value(value.toString())
    }
}
