/*
 * Runs block on each comment in order while loadingState is set; the first throw skips the
 * remaining comments and goes to errorEvents, then loading clears.
 */
package app.statement.comment.presenter

suspend inline fun StatementCommentListViewModel.runApiRequests(
    comments: List<StatementCommentItem>,
    block: suspend (StatementCommentItem) -> Unit
) {
    loadingState.set(true)
    try {
        comments.forEach { comment -> block(comment) }
    } catch (exceptionOrNull: Throwable) {
        errorEvents.value = errorMessageFactory.create(exceptionOrNull)
    }
    loadingState.set(false)
}
