package app.di.provider.statement.file

import android.content.Context
import android.net.Uri
import com.galrodex.invoicely.android.data.remote.download_manager.AbstractDownloadManager
import l0.b.k.k.i

class FileDownloadListener(val context: Context) : AbstractDownloadManager.OnDownloadCompleteListener {
    override fun onComplete(uri: Uri) {
        // Passes the completed download's URI, converted by E1, together with the stored context
        // to T0.
        i.T0(this.context, i.E1(uri))
    }
}
