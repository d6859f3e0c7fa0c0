/*
 * Carries one comment's text, its statement hash, and an optional author and remote id.
 */
package app.statement.comment

import com.galrodex.invoicely.android.data.model.CommentUser

data class StatementCommentDto(
    val remoteId: String?,
    val statementHash: String,
    val user: CommentUser?,
    val text: String,
)
