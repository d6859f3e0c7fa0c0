/*
 * Rx mapping step that turns fetched comments into list items, carrying over selection and edit
 * mode from the view model's current state so that reloading the list does not reset what the user
 * had selected.
 */
package app.statement.comment.presenter

import com.galrodex.invoicely.android.data.model.StatementComment
import io.reactivex.functions.Function

class CommentListItemMapper(
    private val viewModel: StatementCommentListViewModel
) : Function<List<StatementComment>, List<StatementCommentItem>> {
    override fun apply(commentList: List<StatementComment>): List<StatementCommentItem> {
        return commentList.map { comment ->
            val dateTime = viewModel.dateTimeFormatter.formatDateTime(comment.createdAt)
            // Selection is matched by remoteId against the items already shown; a comment not
            // shown before starts unselected, and each comment scans the whole current list.
            val selected = viewModel.items.firstOrNull {
                it.id == comment.remoteId
            }?.selected ?: false
            // An edit-mode LiveData that has never been set counts as off.
            val editMode = viewModel.editModeActivated.value ?: false
            comment.run {
                StatementCommentItem(
                    id = remoteId,
                    from = "${user.firstName} ${user.lastName}",
                    text = text,
                    formattedDate = dateTime,
                    selected = selected,
                    editMode = editMode
                )
            }
        }
    }
}
