/*
 * Holds the tracker list and loading state for one TrackerType. trackersSource collects the mapped
 * items, and the fragment reads it through trackers. loadingState serves as a busy flag shared by
 * fetchTrackers and setTimerActive, so either call is dropped while the other's coroutine is still
 * running. The fragment keeps its stream subscription in disposables, and onCleared ends it.
 */
package app.presentation.tracker

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil

import app.auth.CurrentBusinessProvider
import app.core.schedulers.SchedulerProvider
import app.invoice.forms.InvoiceFormatSettings
import app.invoice.forms.ObservableDiffList
import app.presentation.home.BusinessAwareViewModel
import app.statement.factory.FeatureController

import com.galrodex.invoicely.android.data.model.TrackerType
import com.galrodex.invoicely.android.data.repository.ClientRepository
import com.galrodex.invoicely.android.data.repository.SettingsRepository
import com.galrodex.invoicely.android.data.repository.TimeRepository
import com.galrodex.invoicely.android.data.repository.TrackerRepositoryFactory

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Provides the trackers of one [TrackerType] and their loading state to [TrackerListFragment].
 */
class TrackerListViewModel @Inject constructor(
    val trackerRepositoryFactory: TrackerRepositoryFactory,
    val clientNameMapping: @JvmSuppressWildcards Map<String, String>,
    val clientRepository: ClientRepository,
    val schedulerProvider: SchedulerProvider,
    var trackerAmountFormatter: InvoiceFormatSettings,
    val settingsRepository: SettingsRepository,
    val lockedFeatureController: FeatureController,
    businessObserver: CurrentBusinessProvider
) : BusinessAwareViewModel(businessObserver, schedulerProvider) {

    /**
     * This must be set before fetchTrackers or onBusinessLoaded runs, or the lateinit access
     * throws.
     */
    lateinit var type: TrackerType
    val hasItems = ObservableBoolean(false)
    val loadingState = ObservableBoolean(false)

    val trackersSource = ObservableDiffList<TrackerItem>(
        TrackerDiffCallback,
        detectMoves = true
    )
    /**
     * This is the same object as trackersSource, exposed only through the List type.
     */
    val trackers: List<TrackerItem> = trackersSource

    /**
     * Clearing disposables here ends the combined stream that the fragment subscribed.
     */
    override fun onCleared() {
        lockedFeatureController.stop()
        disposables.clear()
    }

    /**
     * Triggers a fetch once the business is loaded, subject to the same busy check.
     */
    override fun onBusinessLoaded() {
        fetchTrackers()
    }

    /**
     * Fetches the trackers and loads them.
     *
     * If [loadingState] is true, the operation is ignored, otherwise trackers will get fetched and
     * the [loadingState] is set to false. Failures of the fetch are ignored.
     */
    fun fetchTrackers() {
        if (loadingState.get()) {
            return
        }

        // viewModelScope dispatches on the main thread, so the busy check and the flag update are
        // not interleaved by other main-thread callers.
        viewModelScope.launch {
            loadingState.set(true)
            // runCatching absorbs any failure of the fetch, so the next line still clears
            // loadingState.
            runCatching {
                trackerRepositoryFactory.createRepository(type)
                    .fetch()
            }
            loadingState.set(false)
        }
    }

    /**
     * Starts or stops the timer with the given [hash], unless a load is already running.
     */
    fun setTimerActive(hash: String, active: Boolean) {
        if (loadingState.get()) {
            return
        }

        viewModelScope.launch {
            loadingState.set(true)
            // The TIME repository is used whatever type is set. If the cast gives null, nothing is
            // changed, but the busy flag is still set and cleared.
            val repository =
                trackerRepositoryFactory.createRepository(TrackerType.TIME) as? TimeRepository
            repository?.setTimerActive(hash, active)
            loadingState.set(false)
        }
    }

    internal object TrackerDiffCallback : DiffUtil.ItemCallback<TrackerItem>() {
        override fun areItemsTheSame(oldItem: TrackerItem, newItem: TrackerItem): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: TrackerItem, newItem: TrackerItem): Boolean =
            oldItem.id == newItem.id
    }
}
