/*
 * A Gson serializer that writes a FinancialYearStart as its bare value rather than as an object
 * with fields.
 */
package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.FinancialYearStart
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * Delegating to the context lets Gson choose the JSON form for the value's own type.
 */
class FinancialYearStartSerializer : JsonSerializer<FinancialYearStart> {
  /**
   * Writes only the value property; a null src or a null context gives null instead of an element.
   */
  override fun serialize(
    src: FinancialYearStart?,
    typeOfSrc: Type?,
    context: JsonSerializationContext?
  ): JsonElement? = context?.serialize(src?.value)
}
