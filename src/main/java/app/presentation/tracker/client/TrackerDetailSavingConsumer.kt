package app.presentation.tracker.client

class TrackerDetailSavingConsumer(
    val viewModel: TrackerDetailFragmentViewModel
) : n0.b.n.d<Boolean> {

    override fun a(it: Boolean) {
        // The saving flag is forwarded unchanged to progress.
        viewModel.progress.j(it)
    }
}
