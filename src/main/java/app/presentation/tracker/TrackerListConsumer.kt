package app.presentation.tracker

class TrackerListConsumer(
    val viewModel: TrackerListViewModel
) : io.reactivex.functions.Consumer<List<Any>> {

    override fun accept(items: List<Any>) {
        viewModel.trackersSource.onNext(items)
        // Pushes whether trackersSource is non-empty right after the new items are emitted.
        viewModel.emptyState.onNext(viewModel.trackersSource.isNotEmpty())
    }
}
