package app.presentation.tracker.client

import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.repository.TimeRepository

/**
 * Body of the coroutine that [TrackerDetailViewModel] launches to start or stop the timer of a tracker.
 */
internal class SetTimerActiveCoroutine(
    private val viewModel: TrackerDetailViewModel,
    private val id: String,
    private val active: Boolean
) {

    suspend operator fun invoke() {
        // The flag stays set until the end of the call, so it spans the whole repository request.
        viewModel.mutableLoading.value = true
        runCatching {
            // Only time trackers have a timer; other repositories yield no result
            (viewModel.trackerRepositoryFactory.createRepository(viewModel.trackerType) as? TimeRepository)
                ?.setTimerActive(id, active)
        }.onSuccess { time ->
            val active2 = time != null && time.active
            // Failures are swallowed by runCatching, so a message is posted only when the call
            // succeeds.
            viewModel.messageEvent.setValue(
                viewModel.resources.getString(
                    if (active2) R.string.success_message_timer_started else R.string.success_message_timer_stopped
                )
            )
        }
        // This runs whether the request succeeded or failed, because the runCatching result is
        // never rethrown.
        viewModel.mutableLoading.value = false
    }
}
