/*
 * On download completion, converts the Uri to a File and records it as a completed download,
 * skipping this when the fragment has no context.
 */
package app.di.download

import android.net.Uri
import androidx.core.net.toFile
import app.extensions.addCompletedDownload
import com.galrodex.invoicely.android.data.remote.download_manager.AbstractDownloadManager

class FileDownloadListener(private val fragment: FileListFragment) : AbstractDownloadManager.OnDownloadCompleteListener {

    override fun onComplete(uri: Uri) {
        fragment.context?.let {

            val file = uri.toFile()

            addCompletedDownload(it, file)
        }
    }
}
