/*
 * Bundles an injected business storage and PDF download manager; the class declares no methods.
 */
package app.pdf.download

import com.galrodex.invoicely.android.data.remote.download_manager.PdfDownloadManager

import app.auth.BusinessStorage

import javax.inject.Inject

class BusinessDownloadHandler @Inject constructor(
    val businessStorage: BusinessStorage,
    val downloadManager: PdfDownloadManager
)
