package app.statement.comment.presenter

/**
 * Each comment is run in list order; the first failure stops the rest, reports one error, and the
 * loading flag is still cleared afterwards.
 */
suspend inline fun StatementCommentListViewModel.runApiRequests(
    comments: List<StatementCommentItem>,
    block: suspend (StatementCommentItem) -> Unit
) {
    loadingState.f(true)
    try {
        comments.forEach { comment -> block(comment) }
    } catch (exceptionOrNull: Throwable) {
        errorEvents.j(errorMessageFactory.create(exceptionOrNull))
    }
    loadingState.f(false)
}
