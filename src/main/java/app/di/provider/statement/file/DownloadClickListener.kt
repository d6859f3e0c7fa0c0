/*
 * Handles a tap on a file entry. While the editor is editable the tap does nothing. A local file
 * that exists is opened with startAttachment. Otherwise, if canDownload allows it, the view model
 * is asked to download the file and report to a FileDownloadListener. When the tapped view is a
 * Chip, its icon is first replaced by a spinning progress drawable in the app's orange.
 */
package app.di.provider.statement.file

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.extensions.startAttachment
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.ShortFileInfo
import com.galrodex.invoicely.android.data.model.canDownload
import com.google.android.material.chip.Chip

class DownloadClickListener(
    val fragment: BaseLineItemListFragment<*, *>,
    val fileInfo: ShortFileInfo,
    val context: Context
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.viewModel().baseEditor.isEditable()) return
        // A missing uri gives a null file, which falls through to the download path.
        val file = fileInfo.uri?.let { it.toFile() }
        if (file != null && file.exists()) {
            context.startAttachment(file)
        } else {
            if (!fileInfo.canDownload()) return
            if (v is Chip) {
                // Spinning progress shown as the chip icon while the file downloads
                val chipDrawable = CircularProgressDrawable(v.context)
                chipDrawable.setStyle(CircularProgressDrawable.DEFAULT)
                val colors = intArrayOf(ContextCompat.getColor(v.context, R.color.invoicely_orange))
                chipDrawable.setColorSchemeColors(*colors)
                chipDrawable.invalidateSelf()
                chipDrawable.start()
                v.chipIcon = chipDrawable
            }
            // A missing id, name or url is passed as 0 or an empty string rather than stopping the
            // call.
            fragment.viewModel().downloadFile(
                fileInfo.id ?: 0,
                fileInfo.fileName ?: "",
                fileInfo.url ?: "",
                FileDownloadListener(context)
            )
        }
    }
}
