/*
 * On each editor state emission, copies the editor's isDirty into savingState and notifies the
 * editors field so bindings re-read the editor.
 */
package app.statement.comment.view

import app.statement.comment.StatementCommentDto
import io.reactivex.functions.Consumer

class EditorStateObserver<T : StatementCommentDto>(
    private val viewModel: StatementCommentEditorViewModel
) : Consumer<T> {
    override fun accept(item: T) {
        viewModel.run {
            savingState.value = editor.isDirty
            editors.notifyChange()
        }
    }
}
