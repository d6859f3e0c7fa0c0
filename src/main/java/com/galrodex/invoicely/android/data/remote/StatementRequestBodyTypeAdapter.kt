package com.galrodex.invoicely.android.data.remote

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Gson serializer that writes a [StatementRequestBody] using its concrete
 * runtime class.
 */
class StatementRequestBodyTypeAdapter : JsonSerializer<StatementRequestBody> {
    /**
     * Passing the runtime class keeps Gson from matching this serializer again for the interface,
     * which would recurse. A null body serializes as JSON null.
     */
    override fun serialize(
        body: StatementRequestBody?,
        type: Type?,
        context: JsonSerializationContext
    ): JsonElement = context.serialize(body, body?.javaClass)
}
