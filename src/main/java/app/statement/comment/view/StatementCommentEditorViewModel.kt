package app.statement.comment.view

import androidx.lifecycle.LiveData
import app.presentation.home.BaseViewModel
import app.statement.comment.StatementCommentEditor
import app.statement.comment.StatementCommentEditorRegistry
import app.statement.comment.StatementCommentEditorRegistry.EditorDescriptor
import l0.k.k
import l0.k.l
import l0.o.p

class StatementCommentEditorViewModel(
    val commentEditorMap: StatementCommentEditorRegistry
) : BaseViewModel() {

    /**
     * Set by the fragment in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var descriptor: EditorDescriptor

    lateinit var editor: StatementCommentEditor

    val editors = l<StatementCommentEditor>()

    val savingState = p<Boolean>()
    val savingStateLive: LiveData<Boolean> = savingState

    val dismissEvent = k(false)
}
