/*
 * Request body for a new comment, sent as a single Gson-mapped text field.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

data class CreateCommentRequest(
    @SerializedName("text")
    val text: String,
)
