package app.di.provider.statement.file

/**
 * Reloads the statement and hands it to the editor. Failures end up in errorEvent instead of being
 * thrown.
 */
internal suspend fun StatementDetailListViewModel.updateStatement() {
    val statement = try {
        // With no id this returns quietly, with no error and no editor update.
        val id = statementDescriptor.id ?: return
        val repository = statementRepositoryFactory.createRepository(statementDescriptor.type)
        repository.byId(id)
        statementTransformer.getStatementDto(statementDescriptor)
    } catch (e: Throwable) {
        errorEvent.value = errorMessageFactory.create(e)
        return
    }

    // Apply the reloaded statement to the editor
    editorLiveData.value?.setStatement(statement)
}
