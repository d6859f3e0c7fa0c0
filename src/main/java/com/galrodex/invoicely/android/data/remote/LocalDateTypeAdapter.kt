package com.galrodex.invoicely.android.data.remote

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import r0.c.a.e_2

/**
 * Gson adapter for e_2 dates, read and written as strings. It must be registered for the date
 * fields to serialize this way.
 */
class LocalDateTypeAdapter : TypeAdapter<e_2>() {

    /**
     * A JSON null or non-string token makes nextString throw rather than return null.
     */
    override fun read(`in`: JsonReader): e_2 {
        // Parses the date from its ISO string form
        return e_2.O(`in`.nextString())
    }

    override fun write(out: JsonWriter, value: e_2) {
        out.value(value.toString())
    }
}
