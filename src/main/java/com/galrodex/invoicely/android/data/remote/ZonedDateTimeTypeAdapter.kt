/*
 * Converts ZonedDateTime to and from a single JSON string token.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import org.threeten.bp.ZonedDateTime

/**
 * Gson adapter for ZonedDateTime values, read and written as ISO-8601 strings with their offset.
 */
class ZonedDateTimeTypeAdapter : TypeAdapter<ZonedDateTime>() {

    override fun read(`in`: JsonReader): ZonedDateTime {
        return ZonedDateTime.parse(`in`.nextString())
    }

    override fun write(out: JsonWriter, value: ZonedDateTime) {
        // toString may add a bracketed zone id after the offset, and the parse in read accepts
        // that form, so written values read back unchanged.
        out.value(value.toString())
    }
}
