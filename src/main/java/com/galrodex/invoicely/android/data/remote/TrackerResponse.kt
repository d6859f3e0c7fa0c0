package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * A time, expense or mileage entry as the server returns it. Fields the server may leave out are
 * nullable; the mappers fill their defaults. active is only sent for time entries.
 */
data class TrackerResponse(
    @SerializedName("hash") val hash: String,
    @SerializedName("date") val date: LocalDate,
    @SerializedName("description") val description: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("rate") val rate: Double?,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("billed") val billed: Boolean?,
    @SerializedName("created_at") val createdAt: ZonedDateTime,
    @SerializedName("updated_at") val updatedAt: ZonedDateTime?,
    @SerializedName("deleted") val deleted: Boolean?,
    @SerializedName("connection") val connection: ConnectionResponse?,
    @SerializedName("tags") val tags: List<String>,
    @SerializedName("files") val files: List<Long>,
    @SerializedName("active") val active: Boolean?,
)
