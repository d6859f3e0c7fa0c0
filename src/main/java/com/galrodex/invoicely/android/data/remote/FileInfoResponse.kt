package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName
import org.threeten.bp.ZonedDateTime

/**
 * An uploaded file as the server returns it.
 */
data class FileInfoResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("url") val url: String,
    @SerializedName("name") val name: String,
    @SerializedName("size") val size: Long,
    @SerializedName("deleted") val deleted: Boolean,
    @SerializedName("created_at") val createdAt: ZonedDateTime,
)
