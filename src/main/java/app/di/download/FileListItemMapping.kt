/*
 * Maps a stored file to a files-list row. The byte count becomes a short size label and the
 * creation date becomes display text, while selection, edit mode and download state come from the
 * caller.
 */
package app.di.download

import app.invoice.forms.DateFormatters
import com.galrodex.invoicely.android.data.model.FileInfo

/**
 * The file as a row of the files list: keyed by its remote id (the key of the download storage),
 * with its size in B, KB or MB and its creation date in the business's date format.
 */
fun FileInfo.toFileListItem(
    dateTimeFormatter: DateFormatters,
    selected: Boolean,
    editMode: Boolean,
    downloading: Boolean
): FileListItem = FileListItem(
    id = remoteId.toString(),
    url = url,
    name = name,
    size = formatSize(size),
    createdAt = dateTimeFormatter.formatDate(createdAt),
    localUri = localUri,
    selected = selected,
    editMode = editMode,
    loading = downloading,
    downloadId = null
)

/**
 * The thresholds are binary: 512 gives "512 B", 1536 gives "1.5 KB" and 3145728 gives "3.0 MB".
 * The decimal separator follows the default locale.
 */
private fun formatSize(bytes: Long): String = when {
    bytes < 1024 -> "$bytes B"
    bytes < 1024 * 1024 -> String.format("%.1f KB", bytes / 1024.0)
    else -> String.format("%.1f MB", bytes / (1024.0 * 1024.0))
}
