/*
 * Fetches the descriptor's category from a repository for its type and hands it, converted to a
 * DTO, to the current editor, while failures become an error event.
 */
package app.di.category.main

import com.galrodex.invoicely.android.data.toCategoryDto

class LoadDescriptorCoroutine(
    private val viewModel: CategoryEditorViewModel
) {

    suspend operator fun invoke() {
        runCatching {
            // A null id means a new item, so nothing is fetched and onSuccess receives null.
            viewModel.descriptor!!.id?.let { itemId ->
                val repository = viewModel.repositoryFactory.createRepository(viewModel.descriptor!!.type)

                repository.byId(itemId)
            }
        }.onSuccess { category ->
            category?.let {
                viewModel.currentEditor.get()?.run {
                    load(it.toCategoryDto())
                }
            }
        }.onFailure { throwable ->
            viewModel.errorEvent.value = viewModel.errorMessageFactory.create(throwable)
        }
    }
}
