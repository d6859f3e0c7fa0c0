/*
 * Saves the view model's statement through its descriptor's editor and passes the result with the
 * error tag to handleResult. A thrown exception skips it.
 */
package app.di.provider.statement.file

class SaveCoroutine(private val viewModel: StatementDetailViewModel, private val errorTag: String) {
    suspend fun load() {
        runCatching {
            // The descriptor is read once, so the lookup and the save use the same value.
            val statementDescriptor = this@SaveCoroutine.viewModel.descriptor
            this@SaveCoroutine.viewModel.statementEditorMap
                .getEditor(statementDescriptor)
                .save(statementDescriptor)
        }
            .onSuccess { result ->
                this@SaveCoroutine.viewModel.handleResult(result, this@SaveCoroutine.errorTag)
            }
    }
}
