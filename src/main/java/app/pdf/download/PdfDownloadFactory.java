/*
 * Builds a BusinessDownloadHandler on each get() from a BusinessStorage and a PdfDownloadManager,
 * both resolved from providers only when get() runs.
 */
package app.pdf.download;

import com.galrodex.invoicely.android.data.remote.download_manager.PdfDownloadManager;

import app.auth.BusinessStorage;

public final class PdfDownloadFactory implements javax.inject.Provider<BusinessDownloadHandler> {

  public final javax.inject.Provider<BusinessStorage> coordinator;
  public final javax.inject.Provider<PdfDownloadManager> pdfDownloadManager;

  public PdfDownloadFactory(
      javax.inject.Provider<BusinessStorage> coordinator,
      javax.inject.Provider<PdfDownloadManager> pdfDownloadManager) {
    this.coordinator = coordinator;
    this.pdfDownloadManager = pdfDownloadManager;
  }

  @Override
  public BusinessDownloadHandler get() {
    // Storage is resolved before the download manager; if either provider throws, the exception
    // escapes get() and no handler is returned.
    return new BusinessDownloadHandler(
        coordinator.get(),
        pdfDownloadManager.get()
    );
  }
}
