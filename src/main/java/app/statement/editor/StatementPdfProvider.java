package app.statement.editor;

import com.galrodex.invoicely.android.data.remote.download_manager.PdfDownloadManager;

import app.auth.BusinessStorage;

/**
 * Builds PdfDownloadSource from BusinessStorage and the PDF download manager.
 */
public final class StatementPdfProvider implements o0.a.a {
  public final o0.a.a<BusinessStorage> dependenciesProvider;

  public final o0.a.a<PdfDownloadManager> pdfDownloadManagerProvider;

  public StatementPdfProvider(o0.a.a<BusinessStorage> dependenciesProvider,
      o0.a.a<PdfDownloadManager> pdfDownloadManagerProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.pdfDownloadManagerProvider = pdfDownloadManagerProvider;
  }

  @Override
  public Object get() {
    // BusinessStorage comes first and the download manager second, matching the PdfDownloadSource
    // constructor.
    return new PdfDownloadSource(dependenciesProvider.get(), pdfDownloadManagerProvider.get());
  }
}
