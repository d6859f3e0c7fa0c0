/*
 * Stores one receipt as JSON text and reads it back; both directions share one Gson instance per
 * converter, so date fields go through the same registered adapters.
 */
package com.galrodex.invoicely.android.data.local.objectbox.converter

import com.galrodex.invoicely.android.data.model.Receipt
import com.galrodex.invoicely.android.data.remote.LocalDateTypeAdapter
import com.galrodex.invoicely.android.data.remote.ZonedDateTimeTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.objectbox.converter.PropertyConverter
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

class ReceiptConverter : PropertyConverter<Receipt?, String?> {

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

    override fun convertToDatabaseValue(receipt: Receipt?): String? {
        return if (receipt != null) gson.toJson(receipt) else null
    }

    override fun convertToEntityProperty(databaseValue: String?): Receipt? {
        // Null or empty text reads back as null.
        return if (databaseValue == null || databaseValue.isEmpty()) null
        else gson.fromJson(databaseValue, Receipt::class.java)
    }
}
