/*
 * Saves the editor for the current descriptor and reports the outcome. Success reloads the editor
 * with the saved item and posts a created or updated message built from the localized comment
 * label. New comments also push the result into commentLiveData. Error maps the throwable to
 * errorEvent, and Idle does nothing.
 */
package app.statement.comment.view

import app.statement.comment.StatementCommentEditor.SaveResult
import com.galrodex.invoicely.android.R

suspend fun StatementCommentDetailViewModel.save() {
    // An exception thrown by save is swallowed and nothing is reported; only a returned Error
    // result shows an error.
    runCatching {
        commentEditorMap.getEditor(descriptor)
            .save(descriptor)
    }.getOrNull()?.run {
        when (this) {
            is SaveResult.Success -> {
                updateItem(item)
                val itemName = resources.getString(R.string.comment)
                val messageId = if (isNewComment) {
                    R.string.success_message_item_created
                } else {
                    R.string.success_message_item_updated
                }
                messageEvent.value = resources.getString(messageId, itemName)
                // isNewComment reads descriptor.id, which this method never changes, so it gives
                // the same answer as the message choice above.
                if (isNewComment) {
                    commentLiveData.value = this
                }
            }
            SaveResult.Idle -> Unit
            is SaveResult.Error -> {
                errorEvent.value = errorMessageFactory.create(throwable)
            }
        }
    }
}
