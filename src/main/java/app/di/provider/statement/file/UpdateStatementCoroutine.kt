/*
 * Reloads the statement named by the descriptor and gives the resulting DTO to the editor, if an
 * editor is present.
 */
package app.di.provider.statement.file

internal suspend fun StatementDetailListViewModel.updateStatement() {
    val statement = try {
        val id = descriptor.id ?: return
        val repository = statementRepositoryFactory.createRepository(descriptor.type)
        repository.byId(id)
        statementTransformer.getStatementDto(descriptor)
    } catch (e: Throwable) {
        // Any failure is published to error as a message, and the editor is left unchanged.
        error.value = errorMessageFactory.create(e)
        return
    }

    // Apply the reloaded statement to the editor
    editorLiveData.get()?.setStatement(statement)
}
