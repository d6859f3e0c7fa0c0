/*
 * Stores one payment as JSON text and reads it back; both directions share one Gson instance per
 * converter, so date fields go through the same registered adapters.
 */
package com.galrodex.invoicely.android.data.local.objectbox.converter

import com.galrodex.invoicely.android.data.model.Payment
import com.galrodex.invoicely.android.data.remote.LocalDateTypeAdapter
import com.galrodex.invoicely.android.data.remote.ZonedDateTimeTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.objectbox.converter.PropertyConverter
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

class PaymentConverter : PropertyConverter<Payment?, String?> {

    @JvmField
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(
            ZonedDateTime::class.java,
            ZonedDateTimeTypeAdapter()
        )
        .registerTypeAdapter(
            LocalDate::class.java,
            LocalDateTypeAdapter()
        )
        .create()

    override fun convertToDatabaseValue(payment: Payment?): String? {
        return if (payment != null) gson.toJson(payment) else null
    }

    override fun convertToEntityProperty(databaseValue: String?): Payment? {
        // Null or empty text reads back as null.
        return if (databaseValue == null || databaseValue.isEmpty()) null
        else gson.fromJson(databaseValue, Payment::class.java)
    }
}
