package app.pdf.download;

import com.galrodex.invoicely.android.data.remote.download_manager.PdfDownloadManager;

import app.auth.BusinessStorage;

/**
 * Resolves business storage and the PDF download manager on every get().
 */
public final class PdfDownloadFactory implements o0.a.a<BusinessDownloadHandler> {

  public final o0.a.a<BusinessStorage> coordinator;
  public final o0.a.a<PdfDownloadManager> pdfDownloadManager;

  public PdfDownloadFactory(
      o0.a.a<BusinessStorage> coordinator,
      o0.a.a<PdfDownloadManager> pdfDownloadManager) {
    this.coordinator = coordinator;
    this.pdfDownloadManager = pdfDownloadManager;
  }

  @Override
  public BusinessDownloadHandler get() {
    // Storage is the first argument, the download manager the second.
    return new BusinessDownloadHandler(
        coordinator.get(),
        pdfDownloadManager.get()
    );
  }
}
