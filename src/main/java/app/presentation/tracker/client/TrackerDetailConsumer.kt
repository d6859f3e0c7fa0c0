package app.presentation.tracker.client

import app.services.trackers.timer.TrackerDto

class TrackerDetailConsumer(
    val viewModel: TrackerDetailFragmentViewModel
) : io.reactivex.functions.Consumer<TrackerDto> {

    override fun a(it: TrackerDto) {
        // Loading follows the editor's edited flag on every emitted tracker; the DTO itself is not
        // read.
        viewModel.mutableLoading.j(viewModel.editor.edited)
        viewModel.editorState.d()
    }
}
