/*
 * One row of the file list; the string id doubles as the RecyclerView stable id, so it must parse
 * as a Long or toLong throws.
 */
package app.di.download

import android.net.Uri
import app.presentation.home.Identifiable
import com.github.nitrico.lastadapter.StableId

data class FileListItem(
    override val id: String,
    val url: String,
    val name: String,
    val size: String,
    val createdAt: String,
    val localUri: Uri?,
    var selected: Boolean,
    val editMode: Boolean,
    val loading: Boolean,
    val downloadId: Long?
) : StableId, Identifiable {

    override val stableId: Long
        get() = id.toLong()
}
