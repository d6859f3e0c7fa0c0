/*
 * Copies each loading value from the editor into the view model's progress flag.
 */
package app.presentation.tracker.client

class TrackerDetailSavingConsumer(
    val viewModel: TrackerDetailFragmentViewModel
) : io.reactivex.functions.Consumer<Boolean> {

    override fun accept(it: Boolean) {
        viewModel.progress.set(it)
    }
}
