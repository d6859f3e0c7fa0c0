/*
 * Marks the view model's statement as sent through its descriptor's editor and passes the result
 * to handleResult. A thrown exception skips handleResult.
 */
package app.di.provider.statement.file

class MarkAsSentCoroutine(
    private val viewModel: StatementDetailViewModel,
    private val errorTag: String
) {
    suspend fun load() {
        runCatching {
            this.viewModel.statementEditorMap
                .getEditor(this.viewModel.descriptor)
                .markAsSent(this.viewModel.descriptor)
        }.onSuccess { result ->
            this.viewModel.handleResult(result, this.errorTag)
        }
    }
}
