/*
 * On each tracker update, it copies the editor's edited flag into the loading value and notifies
 * editorState observers so bound views refresh.
 */
package app.presentation.tracker.client

import app.services.trackers.timer.TrackerDto

class TrackerDetailConsumer(
    val viewModel: TrackerDetailFragmentViewModel
) : io.reactivex.functions.Consumer<TrackerDto> {

    override fun accept(it: TrackerDto) {
        viewModel.mutableLoading.value = viewModel.editor.edited
        viewModel.editorState.notifyChange()
    }
}
