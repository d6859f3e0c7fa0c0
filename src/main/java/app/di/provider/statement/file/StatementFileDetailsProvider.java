package app.di.provider.statement.file;

import android.content.res.Resources;

import app.statement.editor.PdfDownloadSource;
import app.statement.editor.StatementDtoTransformerUseCase;
import app.statement.editor.StatementEditorMap;
import o0.a.a;

/**
 * Factory for StatementDetailViewModel; it shares StatementEditorMap and the transformer use case
 * with the detail list factory.
 */
public final class StatementFileDetailsProvider implements a {
  public final a<StatementEditorMap> statementProvider;
  public final a<StatementDtoTransformerUseCase> fileProvider;
  /**
   * Supplies the PdfDownloadSource although named detailsProvider.
   */
  public final a<PdfDownloadSource> detailsProvider;
  public final a<Resources> resourcesProvider;

  public StatementFileDetailsProvider(a<StatementEditorMap> statementProvider,
      a<StatementDtoTransformerUseCase> fileProvider,
      a<PdfDownloadSource> detailsProvider, a<Resources> resourcesProvider) {
    this.statementProvider = statementProvider;
    this.fileProvider = fileProvider;
    this.detailsProvider = detailsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    // Each get() pulls all four dependencies and returns a new instance.
    StatementEditorMap statementEditorMap = statementProvider.get();
    StatementDtoTransformerUseCase statementDtoTransformerUseCase = fileProvider.get();
    PdfDownloadSource pdfDownloadSource = detailsProvider.get();
    Resources resources = resourcesProvider.get();
    // Argument order must follow the StatementDetailViewModel constructor.
    return new StatementDetailViewModel(statementEditorMap, statementDtoTransformerUseCase,
        pdfDownloadSource, resources);
  }
}
