/*
 * Ties each finished download back to its file: the stored download map is searched by value, and
 * the file's entry is cleared before the local uri is recorded.
 */
package com.galrodex.invoicely.android.data.remote.download_manager

import android.content.Context
import android.net.Uri
import com.galrodex.invoicely.android.data.local.DownloadStorage
import com.galrodex.invoicely.android.data.repository.FileRepository

/**
 * Downloads the business's uploaded files. A finished download is dropped from the running
 * downloads, and the local copy is recorded on the file it belongs to.
 */
class ManageFilesDownloadManager(
    context: Context,
    private val downloadStorage: DownloadStorage,
    private val fileRepository: FileRepository,
) : AbstractDownloadManager(context) {

    override fun onDownloadComplete(downloadId: Long, uri: Uri) {
        // Downloads are stored by file id; the file is found by its download id.
        downloadStorage.downloads.entries.find { it.value == downloadId }?.key?.let { fileId ->
            downloadStorage.removeDownload(fileId)
            // If no entry holds this download id, find yields null and neither step runs.
            fileRepository.updateLocalUri(fileId, uri)
        }
    }
}
