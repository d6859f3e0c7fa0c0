/*
 * Maps FileInfo lists to FileListItem rows from the view model's selection, edit mode and download
 * state at mapping time; isBusy becomes true only for a non-empty list.
 */
package app.di.download

import com.galrodex.invoicely.android.data.model.FileInfo
import io.reactivex.functions.Function

class ToFileItemsMapper(private val viewModel: FilesListViewModel) : Function<List<FileInfo>, List<FileListItem>> {
    override fun apply(list: List<FileInfo>): List<FileListItem> {
        viewModel.isBusy.set(list.isNotEmpty())

        return list.map { info ->
            info.toFileListItem(
                dateTimeFormatter = viewModel.dateTimeFormatter,
                selected = viewModel.selectedItems.any { it.id == info.hash },
                editMode = viewModel.editMode.value ?: false,
                downloading = viewModel.downloadStorage.isRunning("${info.remoteId}")
            )
        }
    }
}
