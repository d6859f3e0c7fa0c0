package app.di.provider.statement.file

import android.content.Context
import android.view.View
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.ShortFileInfo
import com.galrodex.invoicely.android.data.model.canDownload
import com.google.android.material.chip.Chip

class DownloadClickListener(
    val fragment: BaseLineItemListFragment,
    val fileInfo: ShortFileInfo,
    val context: Context
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Taps do nothing while the editor is editable.
        if (fragment.viewModel.baseEditor.isEditable()) return
        // A local copy is opened directly; the download only runs when no file exists at the uri.
        val file = fileInfo.uri?.let { l0.b.k.k.i.E1(it) }
        if (file != null && file.exists()) {
            l0.b.k.k.i.T0(context, file)
        } else {
            // Files that cannot be downloaded get no spinner and no request.
            if (!fileInfo.canDownload()) return
            if (v is Chip) {
                // Spinning progress shown as the chip icon while the file downloads
                val chipDrawable = l0.s.b.d(v.context)
                chipDrawable.c(1)
                val colors = intArrayOf(l0.h.e.a.c(v.context, R.color.invoicely_orange))
                val ring = chipDrawable.e
                ring.i = colors
                ring.a(0)
                chipDrawable.e.a(0)
                chipDrawable.invalidateSelf()
                chipDrawable.start()
                v.chipIcon = chipDrawable
            }
            // Missing id, name or url are sent as 0 and empty strings rather than skipping the
            // call.
            fragment.viewModel.downloadFile(
                fileInfo.id ?: 0,
                fileInfo.fileName ?: "",
                fileInfo.url ?: "",
                FileDownloadListener(context)
            )
        }
    }
}
