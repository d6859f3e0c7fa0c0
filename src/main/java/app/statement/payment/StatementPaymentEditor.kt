/*
 * Edits one statement payment by keeping a saved original and a working dirty copy, and publishes
 * whichever is current through the state subject. reset must run first, because both copies are
 * lateinit and reading them earlier throws. Setters and the inherited file and link properties
 * replace a copy with a modified one. save uploads local files, writes dirty through a repository
 * picked by the descriptor type, and makes the result the new original and dirty. The saving
 * subject brackets each save, so a second call during one returns InProgress.
 */
package app.statement.payment

import android.content.res.Resources
import app.auth.BaseTagLinkFileEditor
import app.core.schedulers.SchedulerProvider
import app.file.factory.UploadFileUseCase
import app.invoice.forms.DateFormatters
import app.statement.payment.StatementPaymentEditorRegistry.StatementPaymentDescriptor
import app.tracker.model.Link
import com.galrodex.invoicely.android.data.local.DownloadStorage
import com.galrodex.invoicely.android.data.model.ShortFileInfo
import com.galrodex.invoicely.android.data.remote.download_manager.ManageFilesDownloadManager
import com.galrodex.invoicely.android.data.repository.StatementPaymentRepositoryFactory
import com.galrodex.invoicely.android.data.toStatementPaymentDto
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.CancellationException
import androidx.core.net.toFile

class StatementPaymentEditor(
    private val repositoryFactory: StatementPaymentRepositoryFactory,
    private val dateTimeFormatter: DateFormatters,
    private val resources: Resources,
    uploadFileUseCase: UploadFileUseCase,
    downloadManager: ManageFilesDownloadManager,
    downloadStorage: DownloadStorage,
    schedulerProvider: SchedulerProvider
) : BaseTagLinkFileEditor(
    uploadFileUseCase, downloadManager, downloadStorage, schedulerProvider
) {

    /**
     * Last loaded or saved version; only reset, save and the attachments setter replace it.
     */
    private lateinit var original: StatementPaymentDto
    lateinit var dirty: StatementPaymentDto
    /**
     * While true, currentItem and state report dirty instead of original; save sets it back to
     * false.
     */
    var edited: Boolean = false

    /**
     * Replays the latest emitted item to each new subscriber; nothing is emitted until refresh
     * first runs.
     */
    private val stateSubject = BehaviorSubject.create<StatementPaymentDto>()
    val state = stateSubject as Observable<StatementPaymentDto>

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

    override val isUploading: Boolean
        get() = savingSubject.value == true


    val formattedDate: String
        get() = dateTimeFormatter.formatDate(dirty.date)


    override fun refresh() {
        stateSubject.onNext(currentItem)
    }

    val currentItem: StatementPaymentDto get() {
        return if (edited) {
            dirty
        } else {
            original
        }
    }

    sealed class SaveResult {
        data class Success(val item: StatementPaymentDto) : SaveResult()
        data class Error(val throwable: Throwable) : SaveResult()
        object Cancelled : SaveResult()
        object InProgress : SaveResult()
    }

    /**
     * Holds true only while save runs; before any save its value is null, which isUploading treats
     * as false.
     */
    private val savingSubject = BehaviorSubject.create<Boolean>()
    val saving: Observable<Boolean> = savingSubject

    suspend fun save(descriptor: StatementPaymentDescriptor): SaveResult {
        // A second call during a running save returns at once, leaving both copies and flags
        // untouched.
        if (savingSubject.value == true) return SaveResult.InProgress
        savingSubject.onNext(true)
        mutableDownloadedItems.postValue(true)
        try {
            val repository = repositoryFactory.createRepository(descriptor.type)
            // Upload local files that have no remote id yet
            dirty.files.forEach {
                if (it.id == null && it.uri != null) {
                    it.uri?.let { uri -> uploadFile(uri.toFile(), it) }
                }
            }
            // Both branches send dirty. The repository result is converted back and its files are
            // replaced by dirty.files, so the local file list survives the round trip.
            val item = if (descriptor.id != null) {
                repository.edit(dirty)
            } else {
                repository.create(dirty)
            }.toStatementPaymentDto().copy(files = dirty.files)
            // Clearing edited makes getCurrentItem return original, which this method replaces
            // with the saved item.
            original = item
            dirty = item.copy()
            edited = false
            refresh()
            return SaveResult.Success(item)
        } catch (e: Throwable) {
            // A CancellationException becomes Cancelled rather than Error, and any other throwable
            // is wrapped in Error.
            return if (e is CancellationException) SaveResult.Cancelled else SaveResult.Error(e)
        } finally {
            // Runs on success, failure and cancellation alike, so both progress flags are cleared
            // after every attempt.
            mutableDownloadedItems.postValue(false)
            savingSubject.onNext(false)
        }
    }

    fun setAmount(amount: Double) {
        // Changes only dirty and leaves edited as it is, so currentItem shows the new amount only
        // while edited is true.
        dirty = dirty.copy(amount = amount)
    }

    /**
     * Must precede any read of original or dirty. dirty starts as a copy, and refresh then emits
     * whichever one currentItem selects.
     */
    fun reset(item: StatementPaymentDto) {
        original = item
        dirty = item.copy()
        refresh()
    }
}
