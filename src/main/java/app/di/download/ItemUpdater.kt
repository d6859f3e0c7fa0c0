package app.di.download

import io.reactivex.functions.Consumer

class ItemUpdater(private val viewModel: FilesListViewModel) : Consumer<Pair<String, Long?>> {
    override fun accept(pair: Pair<String, Long?>) {
        val list = viewModel.items.toMutableList()
        // If no row has this id, index is -1 and the event is ignored.
        val index = viewModel.items.indexOfFirst { it.id == pair.first }
        if (index == -1) return
        // Marks the row as loading and records the download id, which may be null.
        list[index] = list[index].copy(loading = true, downloadId = pair.second)
        viewModel.itemsData.setItems(list)
    }
}
