/*
 * Holds the first and last name of a comment's user, both required.
 */
package com.galrodex.invoicely.android.data.model

data class CommentUser(
    val firstName: String,
    val lastName: String
)
