/*
 * Stores a CommentUser in ObjectBox as a JSON string, passing nulls through in both directions.
 */
package com.galrodex.invoicely.android.data.local.objectbox.converter

import com.galrodex.invoicely.android.data.model.CommentUser
import com.galrodex.invoicely.android.data.remote.LocalDateTypeAdapter
import com.galrodex.invoicely.android.data.remote.ZonedDateTimeTypeAdapter
import com.google.gson.GsonBuilder
import io.objectbox.converter.PropertyConverter
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

class CommentUserConverter : PropertyConverter<CommentUser?, String?> {
    /**
     * One Gson per converter instance, with adapters registered so the ZonedDateTime and LocalDate
     * values inside CommentUser are written and read through the app's own type adapters.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeTypeAdapter())
        .registerTypeAdapter(LocalDate::class.java, LocalDateTypeAdapter())
        .create()

    override fun convertToDatabaseValue(entityProperty: CommentUser?): String? = entityProperty?.let {
        gson.toJson(it)
    }

    /**
     * Both a null and an empty column read as null, so an empty string never reaches Gson.
     */
    override fun convertToEntityProperty(databaseValue: String?): CommentUser? =
        if (databaseValue.isNullOrEmpty()) {
            null
        } else {
            gson.fromJson(databaseValue, CommentUser::class.java)
        }
}
