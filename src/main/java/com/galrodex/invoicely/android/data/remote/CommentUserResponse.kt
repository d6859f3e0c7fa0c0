package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

/**
 * The author of a statement comment.
 */
data class CommentUserResponse(
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
)
