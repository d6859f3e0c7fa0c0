/*
 * State holder for the comment detail fragment. The fragment assigns descriptor and editor in
 * onCreate before anything reads them. The editor streams keep savingState and dismissEvent
 * current.
 */
package app.statement.comment.view

import androidx.lifecycle.LiveData
import app.presentation.home.BaseViewModel
import app.statement.comment.StatementCommentEditor
import app.statement.comment.StatementCommentEditorRegistry
import app.statement.comment.StatementCommentEditorRegistry.EditorDescriptor
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

class StatementCommentEditorViewModel(
    val commentEditorMap: StatementCommentEditorRegistry
) : BaseViewModel() {

    lateinit var descriptor: EditorDescriptor

    lateinit var editor: StatementCommentEditor

    /**
     * An ObservableField holding the same editor, so data binding is notified when the editor
     * state changes.
     */
    val editors = ObservableField<StatementCommentEditor>()

    val savingState = MutableLiveData<Boolean>()
    val savingStateLive: LiveData<Boolean> = savingState

    val dismissEvent = ObservableBoolean(false)
}
