/*
 * Rx consumer that replaces the view model's list data with each emitted item list.
 */
package app.di.download

import io.reactivex.functions.Consumer

class FileListUpdater(private val viewModel: FilesListViewModel) : Consumer<List<FileListItem>> {
    override fun accept(list: List<FileListItem>) {
        viewModel.itemsData.setItems(list)
    }
}
