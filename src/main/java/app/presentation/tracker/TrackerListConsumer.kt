/*
 * Puts mapped items into the view model's tracker source, then updates its has-items flag.
 */
package app.presentation.tracker

class TrackerListConsumer(
    val viewModel: TrackerListViewModel
) : io.reactivex.functions.Consumer<List<Any>> {

    override fun accept(items: List<Any>) {
        // Only TrackerItem elements are kept, and any other element is dropped.
        viewModel.trackersSource.setItems(items.filterIsInstance<TrackerItem>())
        // Read after setItems so the flag matches the list just set.
        viewModel.hasItems.set(viewModel.trackersSource.isNotEmpty())
    }
}
