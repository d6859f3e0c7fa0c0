/*
 * Suspending per-item action that restores one trash item through the view model's recover call.
 */
package app.dashboard.presenter

class RecoverSelectedItemsCoroutine(
    private val viewModel: TrashListViewModel
) : suspend (TrashItem) -> Unit {

    override suspend fun invoke(item: TrashItem) {
        viewModel.recover(item)
    }

}
