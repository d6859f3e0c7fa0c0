/*
 * Base for editors that keep file infos, attachments, tag links and file names, while subclasses
 * own the storage and refresh(). An upload swaps a placeholder entry for the server result in both
 * lists and then refreshes. Unsaved local files can be deleted from disk, and downloaded items are
 * collected in batches whose downloads are then cancelled.
 */
package app.auth

import androidx.core.net.toFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.file.factory.UploadFileUseCase
import app.core.schedulers.SchedulerProvider
import app.tracker.model.Link
import com.galrodex.invoicely.android.data.local.DownloadStorage
import com.galrodex.invoicely.android.data.model.ShortFileInfo
import com.galrodex.invoicely.android.data.remote.download_manager.ManageFilesDownloadManager
import com.galrodex.invoicely.android.data.toShortFileInfo
import java.io.File
import java.util.concurrent.TimeUnit

abstract class BaseTagLinkFileEditor(
    val fileUploader: UploadFileUseCase,
    val downloadManager: ManageFilesDownloadManager,
    val downloadStorage: DownloadStorage,
    private val schedulerProvider: SchedulerProvider,
) {

    abstract val isLoading: Boolean
    abstract val isUploading: Boolean

    abstract var attachments: List<ShortFileInfo>

    abstract var files: List<ShortFileInfo>

    /**
     * Replaces only the first entry equal to the old info in each list, and a list without it is
     * reassigned unchanged; e.g. files [a, b] with b replaced by c becomes [a, c].
     */
    fun replaceFileInfo(oldShortFileInfo: ShortFileInfo, newShortFileInfo: ShortFileInfo) {
        files = files.toMutableList().apply {
            val index = indexOf(oldShortFileInfo)
            if (index > -1) set(index, newShortFileInfo)
        }
        attachments = attachments.toMutableList().apply {
            val index = indexOf(oldShortFileInfo)
            if (index > -1) set(index, newShortFileInfo)
        }
        refresh()
    }

    /**
     * Delete local files that have not been saved yet
     */
    fun deleteUnsavedFiles() {
        // Entries with no id are not saved yet. runCatching swallows failures such as a non-file
        // uri, and the entries stay in the list.
        files.filter { it.id == null }.forEach {
            runCatching {
                it.uri?.let {
                    it.toFile().delete()
                }
            }
        }
    }

    suspend fun uploadFile(file: File, info: ShortFileInfo) {
        val fileInfo = fileUploader.upload(file)
        replaceFileInfo(info, fileInfo.toShortFileInfo())
    }

    abstract var tagLinks: List<Link>

    abstract var fileNames: List<String>

    protected val mutableDownloadedItems = MutableLiveData<Boolean>()
    val downloadedItems: LiveData<Boolean> = mutableDownloadedItems

    /**
     * A buffer closes once 400 ms pass with no new item; e.g. items at 0, 100 and 200 ms form one
     * batch at about 600 ms.
     */
    private var downloadSubscription = downloadStorage.downloadedItemObservable
        .observeOn(schedulerProvider.mainThread())
        .publish { items -> items.buffer(items.debounce(400, TimeUnit.MILLISECONDS)) }
        .doOnNext { items -> items.forEach { downloadManager.cancelDownload(it.second) } }
        .subscribe()

    abstract fun refresh()
}
