/*
 * Pairs business storage with the PDF download manager in one plain holder.
 */
package app.statement.editor

import app.auth.BusinessStorage
import com.galrodex.invoicely.android.data.remote.download_manager.PdfDownloadManager

class PdfDownloadSource(
    val businessStorage: BusinessStorage,
    val downloadManager: PdfDownloadManager,
)
