/*
 * Holds the file list shown by the fragment, fed by two Rx streams subscribed at construction.
 * Repository file lists are sorted, mapped to items and pushed into a diffing list, while download
 * updates are applied per item. Both streams deliver on the main thread and are added to
 * disposables. fetchFiles starts a repository refresh in a coroutine, guarded by isFetching, and
 * reports failures as one-shot error events. applyEditMode copies the value of editModeState onto
 * every item.
 */
package app.di.download

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.invoice.forms.DateFormatters
import app.invoice.forms.ObservableDiffList
import app.core.schedulers.SchedulerProvider
import app.file.factory.UploadFileUseCase
import app.rx.SingleLiveEvent
import app.presentation.home.BaseViewModel
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.local.DownloadStorage
import com.galrodex.invoicely.android.data.remote.download_manager.ManageFilesDownloadManager
import com.galrodex.invoicely.android.data.repository.FileRepository
import kotlinx.coroutines.launch

class FilesListViewModel(
    val fileRepository: FileRepository,
    val uploadFileUseCase: UploadFileUseCase,
    private val schedulerProvider: SchedulerProvider,
    val errorMessageFactory: ErrorMessageFactory,

    private val downloadManager: ManageFilesDownloadManager,
    val downloadStorage: DownloadStorage,

    val dateTimeFormatter: DateFormatters
) : BaseViewModel() {

    /**
     * Diffs with FileItemDiffCallback; items exposes the same list as a read-only List for the
     * adapter.
     */
    val itemsData = ObservableDiffList<FileListItem>(FileItemDiffCallback, true)

    val items: List<FileListItem> = itemsData
    @JvmField
    val isFetching = ObservableBoolean(false)
    @JvmField
    val isBusy = ObservableBoolean(false)

    val errorEvents = SingleLiveEvent<ErrorMessage>()
    val errorMessages: LiveData<ErrorMessage> = errorEvents

    /**
     * Filled by long presses in the fragment.
     */
    val selectedItems = mutableListOf<FileListItem>()

    @JvmField
    val editModeState = MutableLiveData(false)
    @JvmField
    val editMode: LiveData<Boolean> = editModeState

    init {
        //listen to new files list data
        disposables.add(fileRepository.allByBusiness()
            .map(SortFilesByName)
            .map(ToFileItemsMapper(this))
            .observeOn(schedulerProvider.mainThread())
            .subscribe(FileListUpdater(this), FileErrorLogger))

        //listen to downloads response
        disposables.add(downloadStorage.downloadableItemObservable
            .observeOn(schedulerProvider.mainThread())
            .subscribe(ItemUpdater(this), FileErrorLogger))

        // Initial fetch on creation; the fetched data reaches the UI through the repository stream
        // above, not as a return value of fetchFiles.
        fetchFiles()
    }

    fun fetchFiles() {
        if (isFetching.get()) return

        //fire and forget
        viewModelScope.launch {
            isFetching.set(true)
            try {
                fileRepository.fetch()
            } catch (error: Throwable) {
                // A failure becomes a one-shot error event, and the flag below is cleared whether
                // the fetch succeeded or threw.
                errorEvents.value = errorMessageFactory.create(error)
            }
            isFetching.set(false)
        }
    }

    /**
     * Rebuilds every item with selection cleared and the current edit-mode flag, with null
     * counting as off. Example: with editModeState true, three items become three copies with
     * editMode true and selected false, and setItems diffs them against the old list.
     */
    fun applyEditMode() {
        itemsData.setItems(itemsData.map {
            it.copy(
                selected = false,
                editMode = editModeState.value == true
            )
        })
    }


    /**
     * Items match by id, and contents compare by data-class equality over all fields, so a change
     * to selected, loading or localUri causes a rebind.
     */
    object FileItemDiffCallback : DiffUtil.ItemCallback<FileListItem>() {

        override fun areItemsTheSame(oldItem: FileListItem, newItem: FileListItem): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: FileListItem, newItem: FileListItem): Boolean =
            (oldItem == newItem)
    }
}
