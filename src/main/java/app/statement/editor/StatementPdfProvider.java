/*
 * Creates a PdfDownloadSource from BusinessStorage and a PdfDownloadManager, both taken from their
 * providers when get() is called, with BusinessStorage as the first argument. The field holding
 * the BusinessStorage provider is named dependenciesProvider.
 */
package app.statement.editor;

import com.galrodex.invoicely.android.data.remote.download_manager.PdfDownloadManager;

import app.auth.BusinessStorage;

public final class StatementPdfProvider implements javax.inject.Provider {
  public final javax.inject.Provider<BusinessStorage> dependenciesProvider;

  public final javax.inject.Provider<PdfDownloadManager> pdfDownloadManagerProvider;

  public StatementPdfProvider(javax.inject.Provider<BusinessStorage> dependenciesProvider,
      javax.inject.Provider<PdfDownloadManager> pdfDownloadManagerProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.pdfDownloadManagerProvider = pdfDownloadManagerProvider;
  }

  @Override
  public Object get() {
    return new PdfDownloadSource(dependenciesProvider.get(), pdfDownloadManagerProvider.get());
  }
}
