/*
 * Gson serializer that writes a DecimalFormat as its bare value instead of as a nested object.
 */
package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.DecimalFormat
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class DecimalFormatSerializer : JsonSerializer<DecimalFormat> {
    override fun serialize(
        format: DecimalFormat?,
        type: Type?,
        context: JsonSerializationContext?,
    ): JsonElement? {
        // Passes value back to the context so Gson chooses the adapter for that value's type. A
        // null format becomes JSON null, and a null context returns null.
        return context?.serialize(format?.value)
    }
}
