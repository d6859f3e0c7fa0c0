/*
 * Serves as the shared base for statement editors: subclasses hold the line items and pricing
 * items, and this class changes them only through the abstract hooks and then calls notifyChanged.
 * Calling subscribeToFiles streams the business's remote files to applyRemoteFiles on the main
 * thread, and subclasses can use attachRemoteFiles to swap matching file entries for the remote
 * file info. Uploads take local file entries that have no id yet, push each file, and write the
 * result into both the saved and the current line item lists. Loading state lives in a
 * BehaviorSubject that callers observe or poll.
 */
package app.statement.editor

import androidx.core.net.toFile
import app.core.schedulers.SchedulerProvider
import app.file.factory.UploadFileUseCase
import app.invoice.duedate.chooser.DueDateValue
import com.galrodex.invoicely.android.data.local.DownloadStorage
import com.galrodex.invoicely.android.data.model.Business
import com.galrodex.invoicely.android.data.model.FileInfo
import com.galrodex.invoicely.android.data.model.ShortFileInfo
import com.galrodex.invoicely.android.data.remote.download_manager.ManageFilesDownloadManager
import com.galrodex.invoicely.android.data.repository.FileRepository
import com.galrodex.invoicely.android.data.toShortFileInfo
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import org.threeten.bp.LocalDate
import java.io.File

abstract class BaseStatementEditor(
  protected val fileRepository: FileRepository,
  protected val fileUploader: UploadFileUseCase,
  val downloadManager: ManageFilesDownloadManager,
  val downloadStorage: DownloadStorage,
  protected val schedulers: SchedulerProvider,
) {
  /**
   * Holds the subscription made by subscribeToFiles.
   */
  var disposable: Disposable? = null
  abstract fun getTitle(): String
  abstract fun getLineItems(): List<EditableLineItem>
  abstract fun getSavedLineItems(): List<EditableLineItem>
  abstract fun getPricingItems(): List<EditablePricingItem>
  abstract fun isEditable(): Boolean
  abstract fun notifyChanged()
  abstract fun applyRemoteFiles(files: List<FileInfo>)
  abstract fun updateLineItems(items: List<EditableLineItem>)
  abstract fun setState(payload: DueDateValue)
  abstract fun updateDisplayedItems(files: List<EditableLineItem>)
  abstract fun setPricingItems(items: List<EditablePricingItem>)
  abstract fun setBusiness(business: Business)

  val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
  val loading: Observable<Boolean> = loadingSubject
  /**
   * Stays false until a value is pushed, because a subject created without a default holds null.
   */
  val isLoading: Boolean
    get() = loadingSubject.value == true


  /**
   * Works on a copy of fileItems. If the item at lineItemIndex has no file equal to fileInvoice,
   * the copy comes back unchanged. lineItemIndex must be in range or the list access throws.
   */
  fun replaceFile(fileItems: List<EditableLineItem>, lineItemIndex: Int, fileInvoice: ShortFileInfo, fileInfo: ShortFileInfo): List<EditableLineItem> {
    val displayItems: MutableList<EditableLineItem> = fileItems.toMutableList()
    displayItems[lineItemIndex].let { item ->
      val index = item.files.indexOf(fileInvoice)
      if(index > -1) {
        val files = item.files.toMutableList()
        files[index] = fileInfo
        displayItems[lineItemIndex] = item.copy(files = files)
      }
    }
    return displayItems
  }

  /**
   * Deletes the local files of line items
   * that have not been uploaded yet
   */
  fun deleteOrphanedFiles() {
    getLineItems().forEach { lineItem ->
      lineItem.files.filter { it.id == null }.forEach {
        // toFile throws for a uri that is not a file uri, so runCatching skips that file and the
        // loop keeps going.
        runCatching {
          it.uri?.toFile()?.delete()
        }
      }
    }
  }

  /**
   * Copies the current items, replaces the item at index with a copy that carries the new date,
   * then hands the list to updateLineItems before notifyChanged. index must be in range.
   */
  fun setLineItemDate(index: Int, date: LocalDate?) {
    getLineItems()
        .toMutableList()
        .apply {
          val item = this[index]
          this[index] = item.copy(date = date)
        }
        .let(this::updateLineItems)
        .also { notifyChanged() }
  }

  fun subscribeToFiles() {
    // observeOn makes applyRemoteFiles run on the main thread.
    disposable = fileRepository.allByBusiness()
        .observeOn(schedulers.mainThread())
        .doOnNext(this::applyRemoteFiles)
        .subscribe()
  }

  /**
   * Replaces file entries that have a matching remote file with that remote file's info
   */
  protected fun attachRemoteFiles(items: LineItems, fileInfo: List<FileInfo>): LineItems =
      items.items.mapIndexed { index, lineItem ->
        val files = lineItem.files.mapIndexed { _, shortFileInfo ->
          val match = fileInfo.find { file -> file.remoteId == shortFileInfo.id }
          if (match != null) match.toShortFileInfo() else shortFileInfo
        }
        lineItem.copy(files = files)
      }.let { LineItems(it) }

  protected suspend fun uploadFile(index: Int, file: File, fileInfo: ShortFileInfo) {
    val uploaded = fileUploader.upload(file)
    val shortFile = uploaded.toShortFileInfo()
    // The same index is used for both the saved list and the current list, so the two lists must
    // have their line items in the same order.
    val updateItems = replaceFile(getSavedLineItems(), index, fileInfo, shortFile)
    updateDisplayedItems(updateItems)
    updateLineItems(replaceFile(getLineItems(), index, fileInfo, shortFile))
    notifyChanged()
  }

  /**
   * Only files with no id and a uri are uploaded. Because uploadFile suspends, each upload
   * finishes before the next one starts.
   */
  protected suspend fun uploadFilesFromLineItems(items: List<EditableLineItem>) =
      items.forEachIndexed { index, item ->
        item.files
            .filter { it.id == null }
            .filter { it.uri != null }
            .forEach {
              it.uri?.toFile()?.let { file ->
                uploadFile(index, file, it)
              }
            }
      }
}
