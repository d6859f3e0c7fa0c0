package app.di.provider.statement.file

import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import app.extensions.startAttachment
import com.galrodex.invoicely.android.data.remote.download_manager.AbstractDownloadManager

class FileDownloadListener(val context: Context) : AbstractDownloadManager.OnDownloadCompleteListener {
    override fun onComplete(uri: Uri) {
        // Passes the completed download's URI, converted to a file, to startAttachment with the stored
        // context.
        this.context.startAttachment(uri.toFile())
    }
}
