/*
 * Copies each emitted saving flag into the view model's dismissEvent observable.
 */
package app.statement.comment.view

import io.reactivex.functions.Consumer

class SavingStateObserver<T : Boolean>(
    private val viewModel: StatementCommentEditorViewModel
) : Consumer<T> {
    override fun accept(isSaving: T) {
        viewModel.dismissEvent.set(isSaving)
    }
}
