/*
 * Backs a tracker detail screen that reuses the tag-link file handling of its parent. It exposes
 * the tracker editor being changed and reports failures through errorEvent. The caller must assign
 * descriptor before fetchTracker and editor before selectClient, because both are lateinit and
 * reading them unset throws. fetchTracker picks a repository by the descriptor's type and asks it
 * for the tracker by id. selectClient loads a company by its hash and writes it into the editor's
 * dirty copy.
 */
package app.presentation.tracker.client

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.file.factory.FindShortFileInfoUseCase
import app.rx.SingleLiveEvent
import app.services.trackers.timer.TrackerDtoTransformerUseCase
import app.services.trackers.timer.TrackerEditor
import app.services.trackers.timer.TrackerEditorRegistry
import app.taglink.TagLinkFileViewModel
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.repository.FileRepository
import com.galrodex.invoicely.android.data.repository.TrackerRepositoryFactory
import kotlinx.coroutines.launch

class TrackerDetailFragmentViewModel(
    val trackerEditorMap: TrackerEditorRegistry,
    protected val trackerRepositoryFactory: TrackerRepositoryFactory,
    protected val trackerTransformer: TrackerDtoTransformerUseCase,
    protected val errorMessageFactory: ErrorMessageFactory,
    fileRepository: FileRepository,
    findShortFileInfoUseCase: FindShortFileInfoUseCase
) : TagLinkFileViewModel(
    fileRepository,
    findShortFileInfoUseCase
) {

    /**
     * Its id decides whether fetchTracker launches anything, and its type selects the repository.
     */
    lateinit var descriptor: TrackerEditorRegistry.Descriptor

    // Current tracker editor for the given descriptor
    lateinit var editor: TrackerEditor

    // Observable for mapped editor states
    val editorState = ObservableField<TrackerEditor>()

    /**
     * This is public and mutable so an owner outside this class can flag loading; fetchTracker
     * only reads it through loading.
     */
    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Failures from both coroutines land here, and error exposes them read-only as LiveData.
     */
    protected val errorEvent = SingleLiveEvent<ErrorMessage>()
    val error: LiveData<ErrorMessage> = errorEvent

    val progress = ObservableBoolean()

    /**
     * If loading is already true, the call only clears progress and forces a change notification
     * so bound views redraw, then returns. Otherwise progress goes true, and it is set back to
     * false as soon as launch returns, not when the fetch ends. A null descriptor id skips the
     * fetch entirely.
     */
    fun fetchTracker() {
        if (loading.value == true) {
            progress.set(false)
            progress.notifyChange()
            return
        }

        progress.set(true)

        // Retrieve the tracker by id in a coroutine
        descriptor.id?.let {
            viewModelScope.launch {
                try {
                    // Retrieve the repository for the given tracker type
                    val repository = trackerRepositoryFactory.createRepository(descriptor.type)

                    // Retrieve the tracker details
                    repository.byId(it);
                } catch (e: Throwable) {
                    // Any Throwable is caught here, including one from createRepository, and
                    // turned into an ErrorMessage.
                    errorEvent.value = errorMessageFactory.create(e)
                }
            }
        }

        progress.set(false)
    }

    /**
     * The clientId is passed as the company hash, and the lookup runs inside viewModelScope.
     */
    fun selectClient(clientId: String) {
        viewModelScope.launch {
            runCatching {
                trackerTransformer.getCompanyDetail(hash = clientId)
            }.onSuccess { company ->
                editor.dirty = editor.dirty.copy(client = company)
                // copy replaces only the client field of the dirty state, and refresh runs
                // afterwards so observers of the editor see the new client.
                editor.refresh()
            }.onFailure { error ->
                errorEvent.value = errorMessageFactory.create(error)
            }
        }
    }
}
