package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.CommentUser
import com.google.gson.annotations.SerializedName

/**
 * Body for editing a comment: the comment id, its author and the new text.
 */
data class EditCommentRequest(
    @SerializedName("id") val id: Long,
    @SerializedName("user") val user: CommentUser?,
    @SerializedName("text") val text: String,
)
