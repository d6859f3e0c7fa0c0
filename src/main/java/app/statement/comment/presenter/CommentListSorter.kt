/*
 * Stateless Rx mapping step that returns a new list sorted newest first by CommentDateComparator,
 * leaving the input list unchanged.
 */
package app.statement.comment.presenter

import com.galrodex.invoicely.android.data.model.StatementComment
import io.reactivex.functions.Function

object CommentListSorter : Function<List<StatementComment>, List<StatementComment>> {
    override fun apply(commentList: List<StatementComment>): List<StatementComment> {
        return commentList.sortedWith(CommentDateComparator())
    }
}
