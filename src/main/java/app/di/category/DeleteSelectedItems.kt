/*
 * Deletes every selected row through a repository for the view model's type, showing loading
 * meanwhile, and leaves edit mode only if all deletes succeed.
 */
package app.di.category

class DeleteSelectedItems(
    private val viewModel: CategoryListViewModel
) {

    suspend operator fun invoke() {

        viewModel.loading.set(true)

        viewModel.itemsList.clear()
        viewModel.itemsList.addAll(viewModel.items.filter { it.selected })

        // A failure stops the loop, so earlier rows stay deleted and itemsList keeps the snapshot.
        runCatching {
            for (item in viewModel.itemsList) {
                val repository = viewModel.repositoryFactory.createRepository(viewModel.type!!)
                repository.deleteById(item.id)
            }
        }.onSuccess {
            viewModel.itemsList.clear()

            viewModel.exitEditMode()
        }.onFailure { throwable ->
            viewModel._error.value = viewModel.errorMessageFactory.create(throwable)

        }

        viewModel.loading.set(false)

    }

}
