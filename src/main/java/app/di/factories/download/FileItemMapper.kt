/*
 * Turns file records into displayable list items in input order, using the repository's date-time
 * formatter and marking each file as downloading when download storage reports its remote id as
 * running.
 */
package app.di.factories.download

import app.di.download.toFileListItem
import app.presentation.home.DisplayableItem
import com.galrodex.invoicely.android.data.model.FileInfo
import io.reactivex.functions.Function

class FileItemMapper(private val facade: SearchRepository) : Function<List<FileInfo>, List<DisplayableItem>> {
    override fun apply(clients: List<FileInfo>): List<DisplayableItem> {
        return clients.map {
            it.toFileListItem(facade.dateTimeFormatter, false, false, downloading = facade.downloadStorage.isRunning(it.remoteId.toString()))
        }
    }
}
