package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName
import org.threeten.bp.ZonedDateTime

/**
 * A statement comment as the server returns it.
 */
data class CommentResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("user") val user: CommentUserResponse,
    @SerializedName("text") val text: String,
    @SerializedName("created_at") val createdAt: ZonedDateTime,
)
