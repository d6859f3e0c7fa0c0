/*
 * Handles taps on an attachment chip. A file already on disk is opened; otherwise a download is
 * started and the file is opened when it completes. The download is registered in the editor's
 * download storage under the file id, so chips can show it as running. On completion, the file
 * info is replaced by a copy holding the local uri, so later taps open the file directly.
 */
package app.invoice.forms

import android.content.Context
import android.net.Uri
import android.view.View
import app.auth.BaseTagLinkFileEditor
import app.extensions.startAttachment
import androidx.core.net.toFile
import com.galrodex.invoicely.android.data.model.ShortFileInfo
import com.galrodex.invoicely.android.data.model.canDownload
import com.galrodex.invoicely.android.data.remote.download_manager.AbstractDownloadManager
import com.google.android.material.chip.ChipGroup

class FileClickListener(
    private val info: ShortFileInfo,
    private val context: Context,
    view: ChipGroup,
    private val editor: BaseTagLinkFileEditor,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Taps are ignored while the editor is loading.
        if (!editor.isLoading) {
            val file = info.uri?.toFile()
            if (file != null && file.exists()) {
                context.startAttachment(file)
            }
            else {
                if (!info.canDownload()) {
                    return
                }
                // A file with no id is keyed as "0" in the download storage.
                val fileId = (info.id ?: 0L).toString()
                val fileName = info.fileName ?: ""
                val fileUrl = info.url
                editor.downloadStorage.addDownload(
                    fileId,
                    editor.downloadManager.download(
                        fileUrl ?: "", fileName,
                        listener = DownloadCompleteListener()
                    )
                )
                editor.refresh()
            }
        }
    }

    private inner class DownloadCompleteListener() : AbstractDownloadManager.OnDownloadCompleteListener {
        override fun onComplete(uri: Uri) {
            context?.startAttachment(uri.toFile())
            editor.replaceFileInfo(info, info.copy(uri = uri))
        }
    }
}
