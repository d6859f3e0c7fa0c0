/*
 * Drives the tracker create and edit screen by keeping one TrackerEditor per descriptor in the
 * shared TrackerEditorRegistry. It also turns that editor's save results into message, created and
 * error events. loadTracker must run first, because it sets trackerType and descriptor, which the
 * other methods read. loadTracker replaces any editor for the descriptor with a fresh one from the
 * provider, then fills it with an empty TrackerDto or with fetched dtos. applyDto is the single
 * path that pushes a dto into clientName, loading and the editor. onCleared drops the editor from
 * the registry.
 */
package app.presentation.tracker.client

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.schedulers.SchedulerProvider
import app.presentation.home.BaseViewModel
import app.rx.SingleLiveEvent
import app.services.trackers.timer.TrackerDto
import app.services.trackers.timer.TrackerDtoTransformerUseCase
import app.services.trackers.timer.TrackerEditor
import app.services.trackers.timer.TrackerEditorRegistry
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.model.TrackerType
import com.galrodex.invoicely.android.data.model.toLabel
import com.galrodex.invoicely.android.data.repository.TrackerRepositoryFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TrackerDetailViewModel(
    protected val trackerEditorMap: TrackerEditorRegistry,
    protected val trackerTransformer: TrackerDtoTransformerUseCase,
    val trackerRepositoryFactory: TrackerRepositoryFactory,
    protected val schedulerProvider: SchedulerProvider,
    protected val errorMessageFactory: ErrorMessageFactory,
    val resources: Resources
) : BaseViewModel() {

    private var initialized = false

    lateinit var trackerType: TrackerType

    // Current tracker editor descriptor
    lateinit var descriptor: TrackerEditorRegistry.Descriptor

    private var job: Job? = null

    private val mutableClientName = MutableLiveData<String>()
    val clientName: LiveData<String> = mutableClientName

    private val mutableCreated = MutableLiveData<Boolean>()
    val created: LiveData<Boolean> = mutableCreated

    val messageEvent = SingleLiveEvent<String>()
    val message: LiveData<String> = messageEvent

    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    protected val errorEvent = SingleLiveEvent<ErrorMessage>()
    val error: LiveData<ErrorMessage> = errorEvent

    /**
     * Writes null into the registry entry for the current descriptor and clears the disposables
     * that loadTracker adds its repository subscription to.
     */
    private fun removeEditor() {
        trackerEditorMap.editorsByDescriptor[descriptor] = null
        disposables.clear()
    }

    override fun onCleared() {
        removeEditor()
    }


    /**
     * Sets edited so that isDirty reports true from now on, then calls refresh so the change is
     * published.
     */
    fun markDirty() {
        with(
            trackerEditorMap.getEditor(descriptor)
        ) {
            edited = true
            refresh()
        }
    }

    fun isDirty(): Boolean {
        return trackerEditorMap.getEditor(descriptor).edited
    }

    /**
     * For example, type TIME with a null id counts as new and receives a default TrackerDto. With
     * an id, two fetches start. One is a Rx subscription that re-fetches the full dto by each
     * emitted item's hash and only prints failures. The other is a direct coroutine fetch by the
     * id, which also posts an error event on failure.
     */
    fun loadTracker(type: TrackerType, trackerId: String?) {
        trackerType = type
        // Update the current descriptor to include the trackerId
        descriptor = TrackerEditorRegistry.Descriptor(trackerType, trackerId)

        // Remove the current editor for this descriptor
        removeEditor()

        // Check if there is a current editor for the given descriptor to avoid duplicate creation
        if (trackerEditorMap.editorsByDescriptor[descriptor] != null) {
            throw IllegalStateException("Editor for descriptor: $descriptor already exists")
        }

        // The editor must be registered before any applyDto call, because applyDto resolves it
        // through getEditor(descriptor).
        trackerEditorMap.editorsByDescriptor[descriptor] = trackerEditorMap.statementEditorProvider.get()

        if (isNew()) {
            applyDto(TrackerDto())
        } else {
            // Retrieve the tracker via repository observer
            trackerId?.let {
                disposables.add(
                    trackerRepositoryFactory.createRepository(trackerType)
                        .itemByBusiness(it)
                        .observeOn(schedulerProvider.mainThread())
                        .subscribe {
                            // The type and hash are captured before launching, so the coroutine
                            // uses the values current at emission time even if a later loadTracker
                            // changes trackerType.
                            val currentType = trackerType
                            val hash = it.hash
                            viewModelScope.launch {
                                // Retrieve the full tracker dto via coroutines
                                runCatching {
                                    trackerTransformer.getTrackerDto(currentType, hash)
                                }.onSuccess { dto ->
                                    applyDto(dto)
                                }.onFailure { e ->
                                    e.printStackTrace()
                                }
                            }
                        }
                )

                viewModelScope.launch {
                    // Retrieve the full tracker dto via coroutines
                    runCatching {
                        trackerTransformer.getTrackerDto(type, it)
                    }.onSuccess { dto ->
                        applyDto(dto)
                    }.onFailure { e ->
                        e.printStackTrace()
                        errorEvent.value = errorMessageFactory.create(e)
                    }
                }
            }
        }
    }

    fun isNew(): Boolean {
        return descriptor.id == null
    }

    fun isTimeTracker(): Boolean {
        return descriptor.type == TrackerType.TIME
    }

    /**
     * The client name and loading flag are published before the editor is reset with the dto.
     */
    fun applyDto(dto: TrackerDto) {
        mutableClientName.value = dto.info.name
        mutableLoading.value = dto.info.loading
        trackerEditorMap.getEditor(descriptor).reset(dto)
    }

    /**
     * Any exception thrown by save is swallowed by getOrNull, and the coroutine then returns
     * without posting any event.
     */
    fun save() {
        viewModelScope.launch {
            val result = runCatching {
                trackerEditorMap.getEditor(descriptor).save(descriptor)
            }.getOrNull() ?: return@launch

            when (result) {
                is TrackerEditor.SaveResult.Saved -> {
                    val name = trackerType.toLabel(resources)
                    // isNew still reflects the descriptor from loadTracker, so created becomes
                    // true only after saving a tracker that had no id.
                    if (isNew()) {
                        messageEvent.value = resources.getString(
                            R.string.success_message_item_created,
                            name
                        )
                        mutableCreated.value = true
                    } else {
                        messageEvent.value = resources.getString(
                            R.string.success_message_item_updated,
                            name
                        )
                    }
                }
                is TrackerEditor.SaveResult.Error -> errorEvent.value =
                    errorMessageFactory.create(result.throwable)
                // Cancelled and Saving results post nothing.
                TrackerEditor.SaveResult.Cancelled -> {}
                TrackerEditor.SaveResult.Saving -> {}
            }
        }
    }
}
