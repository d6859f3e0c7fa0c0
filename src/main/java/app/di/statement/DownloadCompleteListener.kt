/*
 * Receives a finished download's Uri and posts it to the view model's one-shot pdfDownloadUris
 * event, for which downloadReceipt registers it.
 */
package app.di.statement

import android.net.Uri
import com.galrodex.invoicely.android.data.remote.download_manager.AbstractDownloadManager

class DownloadCompleteListener(private val viewModel: StatementPaymentListViewModel) :
    AbstractDownloadManager.OnDownloadCompleteListener {
    override fun onComplete(uri: Uri) {
        viewModel.pdfDownloadUris.value = uri
    }
}
