/*
 * Keeps one comment editor per descriptor in a shared registry. initWith registers a fresh editor
 * and seeds it, either with a blank comment or with one fetched by local id. updateItem resets the
 * editor to a given item, and markEditorChanged flags unsaved edits. Both republish the editor
 * state. When the view model is cleared, its registry entry is nulled and its disposables are
 * cleared.
 */
package app.statement.comment.view

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.presentation.home.BaseViewModel
import app.rx.SingleLiveEvent
import app.statement.comment.StatementCommentDto
import app.statement.comment.StatementCommentEditor
import app.statement.comment.StatementCommentEditor.SaveResult
import app.statement.comment.StatementCommentEditorRegistry
import app.statement.comment.StatementCommentEditorRegistry.EditorDescriptor
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.data.repository.StatementCommentRepositoryFactory
import com.galrodex.invoicely.android.data.toStatementCommentDto
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class StatementCommentDetailViewModel(
    val commentEditorMap: StatementCommentEditorRegistry,
    val repositoryFactory: StatementCommentRepositoryFactory,
    val errorMessageFactory: ErrorMessageFactory,
    val resources: Resources
) : BaseViewModel() {

    /**
     * Set by initWith. Every method reads it, including onCleared through removeEditor, so
     * initWith must run first or an UninitializedPropertyAccessException is thrown.
     */
    lateinit var descriptor: EditorDescriptor

    val commentLiveData = MutableLiveData<SaveResult.Success>()
    val comment: LiveData<SaveResult.Success> = commentLiveData

    val errorEvent = SingleLiveEvent<ErrorMessage>()
    val errors: LiveData<ErrorMessage> = errorEvent

    val messageEvent = SingleLiveEvent<String>()
    val messages: LiveData<String> = messageEvent

    private fun removeEditor() {
        commentEditorMap.editors[descriptor] = null
        disposables.clear()
    }

    override fun onCleared() {
        removeEditor()
    }

    /**
     * Republishes the state after setting isDirty, so stream subscribers see the change right
     * away.
     */
    fun markEditorChanged() =
        commentEditorMap.getEditor(descriptor)
            .run {
                isDirty = true
                publishState()
            }

    fun isDirty(): Boolean {
        val editor: StatementCommentEditor = commentEditorMap.getEditor(descriptor)
        return editor.isDirty
    }

    /**
     * A null id means a new comment. For example, initWith(null, "s1", type) takes the
     * blank-comment branch below.
     */
    val isNewComment: Boolean
        get() = descriptor.id == null

    fun initWith(commentId: String?, statementId: String?, type: StatementType) {
        // Create new editor
        descriptor = EditorDescriptor(commentId, type)
        // This runs after descriptor has been reassigned, so it nulls the entry for the new
        // descriptor, not the previous one, and also clears disposables.
        removeEditor()
        if (commentEditorMap.editors[descriptor] != null) {
            throw IllegalStateException("Editor for descriptor: $descriptor already exists")
        }
        // The editor supplied by editorProvider becomes the one that getEditor returns for this
        // descriptor from now on.
        commentEditorMap.editors[descriptor] = commentEditorMap.editorProvider.get()

        // Initialize empty / fetched comment
        if (isNewComment) {
            // A new comment starts from a DTO built from statementId, using an empty string if
            // that is null.
            updateItem(
                StatementCommentDto(null, statementId.orEmpty(), null, "")
            )
        } else {
            // The fetch runs in viewModelScope, so it is cancelled when the view model is cleared.
            // A failed fetch is only printed, and the editor is left unseeded.
            viewModelScope.launch {
                runCatching {
                    repositoryFactory
                        .createRepository(type)
                        .byLocalId(commentId.orEmpty())
                }.onSuccess { comment ->
                    updateItem(comment.toStatementCommentDto())
                }.run {
                    exceptionOrNull()?.printStackTrace()
                }
            }
        }
    }

    /**
     * The loaded item becomes the baseline, and a separate copy becomes the editable working
     * value. Edits to the copy therefore leave original unchanged.
     */
    fun updateItem(item: StatementCommentDto) =
        commentEditorMap.getEditor(descriptor)
            .run {
                original = item
                dirty = item.copy()
                publishState()
            }
}
