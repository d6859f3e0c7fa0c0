/*
 * Holds a tracker under edit as two TrackerDto values. original is the state from the last reset
 * or save, and dirty is replaced by fresh copies whenever a setter or an inherited tag, link or
 * file override writes to it. Both fields are lateinit, so reset must run before any getter or
 * save. Each refresh pushes activeTracker into a BehaviorSubject, so a new subscriber to
 * trackerDtoObservable gets the latest value at once. save uploads local attachments, then creates
 * or edits the dirty tracker through the repository for its type, and on success makes dirty the
 * new original.
 */
package app.services.trackers.timer

import app.auth.BaseTagLinkFileEditor
import app.core.schedulers.SchedulerProvider
import app.file.factory.UploadFileUseCase
import app.invoice.forms.DateFormatters
import app.tracker.model.Link
import com.galrodex.invoicely.android.data.error.ErrorCode
import com.galrodex.invoicely.android.data.local.DownloadStorage
import com.galrodex.invoicely.android.data.model.ShortFileInfo
import com.galrodex.invoicely.android.data.remote.InvoicelyException
import com.galrodex.invoicely.android.data.remote.download_manager.ManageFilesDownloadManager
import com.galrodex.invoicely.android.data.repository.TrackerRepositoryFactory
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.CancellationException
import androidx.core.net.toFile

/**
 * Keeps the original tracker and an edited copy of it, and saves the edited one.
 */
class TrackerEditor(
    private val trackerRepositoryFactory: TrackerRepositoryFactory,
    private val dateTimeFormatter: DateFormatters,
    uploadFileUseCase: UploadFileUseCase, downloadManager: ManageFilesDownloadManager,
    downloadStorage: DownloadStorage, schedulerProvider: SchedulerProvider,
) :
    BaseTagLinkFileEditor(uploadFileUseCase, downloadManager, downloadStorage, schedulerProvider) {

    /**
     * Snapshot from the last reset or save; edits go to the dirty copy and leave this one unchanged.
     */
    private lateinit var original: TrackerDto
    /**
     * Chooses which copy activeTracker returns; a successful save sets it back to false.
     */
    var edited = false

    lateinit var dirty: TrackerDto

    override var files: List<ShortFileInfo>
        get() = dirty.files
        set(value) {
            dirty = dirty.copy(files = value)
        }
    override var tagLinks: List<Link>
        get() = dirty.links
        set(value) {
            dirty = dirty.copy(links = value)
        }
    /**
     * Unlike the other overrides, this one reads and replaces original rather than dirty.
     */
    override var attachments: List<ShortFileInfo>
        get() = original.files
        set(value) {
            original = original.copy(files = value)
        }
    override var fileNames: List<String>
        get() = dirty.tags
        set(value) {
            dirty = dirty.copy(tags = value)
        }
    override val isLoading: Boolean
        get() = edited

    private val trackerDtoSource =
        BehaviorSubject.create<TrackerDto>()

    val trackerDtoObservable: Observable<TrackerDto> =
        trackerDtoSource

    private val loadingSource = BehaviorSubject.create<Boolean>()
    val loadingObservable: Observable<Boolean> = loadingSource


    /**
     * True only while save is running, between its onNext(true) and its final onNext(false);
     * before any save the subject holds no value, which reads as false.
     */
    override val isUploading: Boolean
        get() = loadingSource.value == true


    val formattedDate: String
        get() = dateTimeFormatter.formatDate(dirty.info.date)

    val activeTracker: TrackerDto
        get() = if (edited) dirty else original

    fun setRate(value: Double) {
        dirty = dirty.copy(info = dirty.info.copy(amount = value))
    }

    fun setAmount(value: Double) {
        dirty = dirty.copy(info = dirty.info.copy(rate = value))
    }

    override fun refresh() {
        trackerDtoSource.onNext(activeTracker)
    }

    fun reset(newTracker: TrackerDto) {
        original = newTracker
        // Edits replace dirty through copy, so original stays as the snapshot passed in here.
        dirty = original.copy()
        refresh()
    }

    sealed class SaveResult {
        object Saving : SaveResult()
        object Saved : SaveResult()
        object Cancelled : SaveResult()
        data class Error(val throwable: Throwable) : SaveResult()
    }

    suspend fun save(
        descriptor: TrackerEditorRegistry.Descriptor,
    ): SaveResult {
        // If a save is already running, this call returns Saving without starting a second upload
        // or repository call.
        if (loadingSource.value == true) {
            return SaveResult.Saving
        }
        // This check runs before the loading flags are set, so returning this error leaves them
        // untouched.
        if (dirty.client == null) {
            return SaveResult.Error(InvoicelyException(ErrorCode.EMPTY_CONNECTION_HASH))
        }

        mutableDownloadedItems.value = true
        loadingSource.onNext(true)


        val repository = trackerRepositoryFactory.createRepository(descriptor.type)

        return runCatching {
            // Only attachments that have a uri but no id are uploaded; attachments that already
            // have an id are skipped.
            dirty.files.filter { it.id == null && it.uri != null }.forEach {
                val uri = it.uri ?: return@forEach
                // local file behind the attachment's uri
                val file = uri.toFile()
                uploadFile(file, it)
            }

            // A null descriptor id means a new tracker, so create is called; any other id edits
            // the existing one.
            when (descriptor.id) {
                null -> {
                    repository.create(dirty)
                }
                else -> {
                    repository.edit(dirty)
                }
            }
        }
            .fold(
                onSuccess = {
                    original = dirty
                    edited = false
                    refresh()
                    SaveResult.Saved
                },
                onFailure = {
                    if (it is CancellationException) {
                        // runCatching also catches coroutine cancellation, which is reported as
                        // Cancelled rather than Error.
                        SaveResult.Cancelled
                    } else {
                        SaveResult.Error(it)
                    }
                }
            )
            .also {
                // This runs after both success and failure, so once save returns a result from
                // here the loading flags are back to false.
                mutableDownloadedItems.value = false
                loadingSource.onNext(false)
            }
    }


}
