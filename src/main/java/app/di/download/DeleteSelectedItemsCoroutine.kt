/*
 * Deletes every row whose selected flag is set, with one repository delete per id. On success it
 * clears the selection and leaves edit mode; on failure it posts a mapped error message.
 * isFetching is raised for the whole run.
 */
package app.di.download

class DeleteSelectedItemsCoroutine(private val viewModel: FilesListViewModel) {
    suspend fun run() {
        viewModel.isFetching.set(true)

        viewModel.selectedItems.clear()
        viewModel.selectedItems.addAll(viewModel.items.filter { it.selected })

        runCatching {
            viewModel.selectedItems.forEach { viewModel.fileRepository.deleteById(it.id) }
        }.onSuccess {
            viewModel.selectedItems.clear()
            viewModel.editModeState.value = false
            viewModel.applyEditMode()
        }.onFailure { viewModel.errorEvents.postValue(viewModel.errorMessageFactory.create(it)) }

        viewModel.isFetching.set(false)
    }
}
