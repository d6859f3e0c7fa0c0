/*
 * Rx mapping step that returns a new list sorted by file name and leaves the input list unchanged.
 */
package app.di.download

import com.galrodex.invoicely.android.data.model.FileInfo
import io.reactivex.functions.Function

object SortFilesByName : Function<List<FileInfo>, List<FileInfo>> {
    override fun apply(list: List<FileInfo>) = list.sortedWith(FileNameComparator())
}
