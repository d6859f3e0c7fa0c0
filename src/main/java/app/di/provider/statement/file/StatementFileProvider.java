/*
 * Builds a StatementDetailListViewModel from eleven injected providers. Construction only stores
 * the providers. Each get() call resolves all eleven in field order and passes them to the view
 * model in that order, returning a new instance every time. It takes the same StatementEditorMap
 * and StatementDtoTransformerUseCase input types as StatementFileDetailsProvider and adds
 * repositories, formatters, business context and schedulers.
 */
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
import javax.inject.Provider;

public final class StatementFileProvider implements Provider {
  public final Provider<StatementEditorMap> statementProvider;
  public final Provider<StatementDtoTransformerUseCase> fileProvider;
  public final Provider<StatementRepositoryFactory> statementRepositoryFactoryProvider;
  public final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  public final Provider<Resources> resourcesProvider;
  public final Provider<FileRepository> fileRepositoryProvider;
  /**
   * settingsProvider yields a BusinessStorage and detailsProvider below yields a
   * CurrentBusinessProvider; they are passed as the seventh and eighth arguments.
   */
  public final Provider<BusinessStorage> settingsProvider;
  public final Provider<CurrentBusinessProvider> detailsProvider;
  /**
   * statementFileProvider and statementFileSettingsProvider supply the CurrencyFormatter and
   * DateFormatters, the ninth and tenth arguments.
   */
  public final Provider<CurrencyFormatter> statementFileProvider;
  public final Provider<DateFormatters> statementFileSettingsProvider;
  public final Provider<SchedulerProvider> sessionProvider;

  /**
   * All eleven parameter types differ, so a misordered call site fails to compile rather than
   * wiring the wrong dependency.
   */
  public StatementFileProvider(Provider<StatementEditorMap> statementProvider,
      Provider<StatementDtoTransformerUseCase> fileProvider,
      Provider<StatementRepositoryFactory> statementRepositoryFactoryProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<Resources> resourcesProvider, Provider<FileRepository> fileRepositoryProvider,
      Provider<BusinessStorage> settingsProvider,
      Provider<CurrentBusinessProvider> detailsProvider,
      Provider<CurrencyFormatter> statementFileProvider,
      Provider<DateFormatters> statementFileSettingsProvider,
      Provider<SchedulerProvider> sessionProvider) {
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
    // Resolution happens per call rather than in the constructor, so each view model receives
    // whatever each binding returns at request time. An exception from any provider aborts the
    // build.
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
    // Arguments are passed in the same order they were fetched, and the raw Provider type hands
    // callers an Object.
    return new StatementDetailListViewModel(statementEditorMap,
        statementDtoTransformerUseCase, statementRepositoryFactory, errorMessageFactory, resources,
        fileRepository, businessStorage, currentBusinessProvider, currencyFormatter,
        dateFormatters, schedulerProvider);
  }
}
