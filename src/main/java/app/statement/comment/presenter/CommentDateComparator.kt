/*
 * Orders comments newest first by swapping the arguments to compareValues on createdAt.
 */
package app.statement.comment.presenter

import com.galrodex.invoicely.android.data.model.StatementComment
import java.util.Comparator

class CommentDateComparator<T : StatementComment> : Comparator<T> {
    override fun compare(c1: T, c2: T): Int =
        compareValues(c2.createdAt, c1.createdAt)
}
