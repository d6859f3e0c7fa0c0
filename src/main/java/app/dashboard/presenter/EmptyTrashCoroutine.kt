/*
 * Suspending per-item action for emptying the trash, which deletes one item through the view
 * model.
 */
package app.dashboard.presenter

class EmptyTrashCoroutine(private val viewModel: TrashListViewModel) :
    suspend (TrashItem) -> Unit {

    override suspend fun invoke(item: TrashItem) {
        viewModel.delete(item)
    }

}
