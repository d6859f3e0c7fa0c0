/*
 * Each download call builds a request, lets the subclass adjust it, enqueues it and registers a
 * receiver bound to that one id. When the system announces completion, the receiver unregisters
 * itself and asks DownloadManager for the final status and local uri. Only on success does it call
 * onDownloadComplete and then the listener. Subclasses change behaviour only through the two open
 * hooks.
 */
package com.galrodex.invoicely.android.data.remote.download_manager

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build

/**
 * Hands downloads to Android's DownloadManager, which stores them under the app's external files
 * in DOWNLOAD_DIRECTORY, and reports each finished one once, with the uri of the local copy.
 */
abstract class AbstractDownloadManager(protected val context: Context) {

    interface OnDownloadCompleteListener {
        fun onComplete(uri: Uri)
    }

    private val downloadManager: DownloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * Lets a subclass add what its server needs to the request, such as headers.
     */
    protected open fun prepareRequest(request: DownloadManager.Request) {}

    /**
     * Runs for a successful download before the listener is told.
     */
    protected open fun onDownloadComplete(downloadId: Long, uri: Uri) {}

    /**
     * Returns the DownloadManager id, which cancelDownload takes. A failed download reaches
     * neither onDownloadComplete nor the listener.
     */
    fun download(url: String, fileName: String, listener: OnDownloadCompleteListener? = null): Long {
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(context, DOWNLOAD_DIRECTORY, fileName)
        // Runs before enqueue, because the request is handed to the system there and later changes
        // would not reach it.
        prepareRequest(request)
        val downloadId = downloadManager.enqueue(request)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context, intent: Intent) {
                // The completion broadcast fires for every download in the system, so other ids
                // are ignored; -1 is the fallback when the extra is missing.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) != downloadId) return
                // Unregistering on the first matching broadcast means each receiver acts only
                // once.
                context.unregisterReceiver(this)
                // Failed downloads also send the completion broadcast; localUri returns null for
                // them, which skips both callbacks.
                localUri(downloadId)?.let { uri ->
                    onDownloadComplete(downloadId, uri)
                    listener?.onComplete(uri)
                }
            }
        }
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // The broadcast comes from the system's download provider, another process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
        return downloadId
    }

    fun cancelDownload(downloadId: Long) {
        downloadManager.remove(downloadId)
    }

    /**
     * Null when the id is no longer known or its status is not successful; use closes the cursor
     * either way.
     */
    private fun localUri(downloadId: Long): Uri? =
        downloadManager.query(DownloadManager.Query().setFilterById(downloadId)).use { cursor ->
            if (cursor.moveToFirst() &&
                cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) ==
                DownloadManager.STATUS_SUCCESSFUL
            ) {
                cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))?.let(Uri::parse)
            } else {
                null
            }
        }

    companion object {
        const val DOWNLOAD_DIRECTORY = "downloaded_files"
    }
}
