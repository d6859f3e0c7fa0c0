/*
 * Suspending per-item action that deletes one trash item through the view model.
 */
package app.dashboard.presenter

class DeleteSelectedItemsCoroutine(private val viewModel: TrashListViewModel) :
    suspend (TrashItem) -> Unit {

    override suspend fun invoke(item: TrashItem) {
        viewModel.delete(item)
    }

}
