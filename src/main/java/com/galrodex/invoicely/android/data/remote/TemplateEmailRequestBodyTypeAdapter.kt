package com.galrodex.invoicely.android.data.remote

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * Without this adapter Gson would use the declared interface type, which has no fields, and write
 * an empty object.
 */
class TemplateEmailRequestBodyTypeAdapter : JsonSerializer<TemplateEmailRequestBody> {
  // Serializes with the runtime class so the concrete request's fields are written.
  override fun serialize(
    src: TemplateEmailRequestBody?,
    typeOfSrc: Type?,
    context: JsonSerializationContext
  ): JsonElement = context.serialize(src, src?.javaClass)
}
