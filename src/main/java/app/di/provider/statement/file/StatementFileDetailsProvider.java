/*
 * Creates a StatementDetailViewModel each time get() is called. It resolves four providers at that
 * moment (a StatementEditorMap, a StatementDtoTransformerUseCase, a PdfDownloadSource and
 * Resources) and passes them positionally in that order.
 */
package app.di.provider.statement.file;

import android.content.res.Resources;

import app.statement.editor.PdfDownloadSource;
import app.statement.editor.StatementDtoTransformerUseCase;
import app.statement.editor.StatementEditorMap;
import javax.inject.Provider;

public final class StatementFileDetailsProvider implements Provider {
  public final Provider<StatementEditorMap> statementProvider;
  public final Provider<StatementDtoTransformerUseCase> fileProvider;
  /**
   * detailsProvider yields the PdfDownloadSource, which becomes the third constructor argument.
   */
  public final Provider<PdfDownloadSource> detailsProvider;
  public final Provider<Resources> resourcesProvider;

  public StatementFileDetailsProvider(Provider<StatementEditorMap> statementProvider,
      Provider<StatementDtoTransformerUseCase> fileProvider,
      Provider<PdfDownloadSource> detailsProvider, Provider<Resources> resourcesProvider) {
    this.statementProvider = statementProvider;
    this.fileProvider = fileProvider;
    this.detailsProvider = detailsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    // Providers are resolved per call rather than at construction, so no dependency is created
    // until a view model is requested.
    StatementEditorMap statementEditorMap = statementProvider.get();
    StatementDtoTransformerUseCase statementDtoTransformerUseCase = fileProvider.get();
    PdfDownloadSource pdfDownloadSource = detailsProvider.get();
    Resources resources = resourcesProvider.get();
    // Nothing is cached between calls, so two get() calls produce two separate view models.
    return new StatementDetailViewModel(statementEditorMap, statementDtoTransformerUseCase,
        pdfDownloadSource, resources);
  }
}
