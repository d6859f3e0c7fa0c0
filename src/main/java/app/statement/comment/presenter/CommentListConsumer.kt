/*
 * Rx consumer that hands each emitted list of comment items to the view model's submitItems.
 */
package app.statement.comment.presenter

import io.reactivex.functions.Consumer

class CommentListConsumer<T : List<StatementCommentItem>>(
    private val viewModel: StatementCommentListViewModel
) : Consumer<T> {
    override fun accept(items: T) {
        viewModel.submitItems(items)
    }
}
