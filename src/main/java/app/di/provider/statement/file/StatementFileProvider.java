package app.di.provider.statement.file;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.FileRepository;
import com.galrodex.invoicely.android.data.repository.StatementRepositoryFactory;

import app.core.schedulers.SchedulerProvider;
import app.auth.BusinessStorage;
import app.auth.CurrentBusinessProvider;
import app.statement.editor.StatementDtoTransformerUseCase;
import app.statement.editor.StatementEditorMap;
import app.invoice.forms.CurrencyFormatter;
import app.invoice.forms.DateFormatters;
import o0.a.a;

/**
 * Factory for StatementDetailListViewModel with eleven dependencies; several field names describe
 * other things than the types they hold.
 */
public final class StatementFileProvider implements a {
  /**
   * Supplies StatementEditorMap despite the name.
   */
  public final a<StatementEditorMap> statementProvider;
  /**
   * Supplies StatementDtoTransformerUseCase despite the name.
   */
  public final a<StatementDtoTransformerUseCase> fileProvider;
  public final a<StatementRepositoryFactory> statementRepositoryFactoryProvider;
  public final a<ErrorMessageFactory> errorMessageFactoryProvider;
  public final a<Resources> resourcesProvider;
  public final a<FileRepository> fileRepositoryProvider;
  /**
   * Supplies BusinessStorage, not settings.
   */
  public final a<BusinessStorage> settingsProvider;
  public final a<CurrentBusinessProvider> detailsProvider;
  /**
   * Supplies the CurrencyFormatter although named statementFileProvider, the same as the class.
   */
  public final a<CurrencyFormatter> statementFileProvider;
  /**
   * Supplies DateFormatters.
   */
  public final a<DateFormatters> statementFileSettingsProvider;
  public final a<SchedulerProvider> sessionProvider;

  public StatementFileProvider(a<StatementEditorMap> statementProvider,
      a<StatementDtoTransformerUseCase> fileProvider,
      a<StatementRepositoryFactory> statementRepositoryFactoryProvider,
      a<ErrorMessageFactory> errorMessageFactoryProvider,
      a<Resources> resourcesProvider, a<FileRepository> fileRepositoryProvider,
      a<BusinessStorage> settingsProvider,
      a<CurrentBusinessProvider> detailsProvider,
      a<CurrencyFormatter> statementFileProvider,
      a<DateFormatters> statementFileSettingsProvider,
      a<SchedulerProvider> sessionProvider) {
    this.statementProvider = statementProvider;
    this.fileProvider = fileProvider;
    this.statementRepositoryFactoryProvider = statementRepositoryFactoryProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.detailsProvider = detailsProvider;
    this.statementFileProvider = statementFileProvider;
    this.statementFileSettingsProvider = statementFileSettingsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Object get() {
    // Dependencies are resolved again on every call; this class keeps no built objects.
    StatementEditorMap statementEditorMap = statementProvider.get();
    StatementDtoTransformerUseCase statementDtoTransformerUseCase = fileProvider.get();
    StatementRepositoryFactory statementRepositoryFactory = statementRepositoryFactoryProvider.get();
    ErrorMessageFactory errorMessageFactory = errorMessageFactoryProvider.get();
    Resources resources = resourcesProvider.get();
    FileRepository fileRepository = fileRepositoryProvider.get();
    BusinessStorage businessStorage = settingsProvider.get();
    CurrentBusinessProvider currentBusinessProvider = detailsProvider.get();
    CurrencyFormatter currencyFormatter = statementFileProvider.get();
    DateFormatters dateFormatters = statementFileSettingsProvider.get();
    SchedulerProvider schedulerProvider = sessionProvider.get();
    // Keep these eleven arguments in constructor order; a change to the view model's signature
    // must be mirrored in the fields, constructor and fetches above.
    return new StatementDetailListViewModel(statementEditorMap,
        statementDtoTransformerUseCase, statementRepositoryFactory, errorMessageFactory, resources,
        fileRepository, businessStorage, currentBusinessProvider, currencyFormatter,
        dateFormatters, schedulerProvider);
  }
}
