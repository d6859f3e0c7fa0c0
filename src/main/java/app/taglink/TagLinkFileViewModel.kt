/*
 * Holds baseEditor for the screen and appends tags, links and files to it, refreshing it after
 * each change. It looks up file infos by id and starts uploads, both in viewModelScope. The
 * edit-mode LiveData starts true and is exposed as both editMode and isEditing. The disposables
 * are cleared when the model is cleared.
 */
package app.taglink

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.BaseTagLinkFileEditor
import app.file.factory.FindShortFileInfoUseCase
import app.tracker.model.Link
import com.galrodex.invoicely.android.data.model.ShortFileInfo
import com.galrodex.invoicely.android.data.repository.FileRepository
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import java.io.File

/**
 * Base of the detail screens whose item carries tags, links and files (trackers, statement
 * payments): it resolves the stored file infos and adds what the user attaches to baseEditor.
 */
abstract class TagLinkFileViewModel(
    protected val fileRepository: FileRepository,
    private val findShortFileInfoUseCase: FindShortFileInfoUseCase
) : ViewModel() {

    /**
     * Set by the screen before anything is attached.
     */
    lateinit var baseEditor: BaseTagLinkFileEditor

    val disposables = CompositeDisposable()

    private val mutableEditMode = MutableLiveData(true)

    @JvmField
    val editMode: LiveData<Boolean> = mutableEditMode

    val isEditing: LiveData<Boolean>
        get() = editMode

    /**
     * Resolves the file infos of ids in their order and hands them to onLoaded; a failure leaves
     * the item as it is.
     */
    fun loadFileInfo(ids: List<Long>, onLoaded: (List<ShortFileInfo>) -> Unit) {
        viewModelScope.launch {
            // runCatching keeps a failed lookup from reaching the scope. onLoaded runs only on
            // success, inside viewModelScope, which uses the main dispatcher.
            runCatching { findShortFileInfoUseCase.findListOfShortFileInfoByIds(ids) }
                .onSuccess(onLoaded)
        }
    }

    fun updateFilesInfo(ids: List<Long>, onLoaded: (List<ShortFileInfo>) -> Unit) =
        loadFileInfo(ids, onLoaded)

    fun addTag(tag: String) {
        baseEditor.fileNames = baseEditor.fileNames + tag
        baseEditor.refresh()
    }

    fun addLink(link: Link) {
        baseEditor.tagLinks = baseEditor.tagLinks + link
        baseEditor.refresh()
    }

    /**
     * The file is shown at once under info and replaced by the uploaded file's info when the upload
     * succeeds.
     */
    fun addFile(file: File, info: ShortFileInfo) {
        baseEditor.files = baseEditor.files + info
        // The list grows before the upload starts, so the file shows at once. An upload failure is
        // swallowed, and the local entry stays.
        baseEditor.refresh()
        viewModelScope.launch {
            runCatching { baseEditor.uploadFile(file, info) }
        }
    }

    override fun onCleared() {
        // clear disposes every subscription added so far.
        disposables.clear()
        super.onCleared()
    }
}
