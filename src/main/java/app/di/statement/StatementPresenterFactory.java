package app.di.statement;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.SettingsRepository;
import com.galrodex.invoicely.android.data.repository.StatementPaymentRepositoryFactory;
import com.galrodex.invoicely.android.data.repository.StatementRepositoryFactory;

import app.core.schedulers.SchedulerProvider;
import app.statement.factory.FeatureAccessChecker;
import app.pdf.download.BusinessDownloadHandler;
import app.invoice.forms.CurrencyFormatter;
import app.invoice.forms.DateFormatters;

/**
 * Builds a StatementPaymentListViewModel from nine providers; a fresh instance and fresh provider
 * reads on every get call.
 */
public final class StatementPresenterFactory implements o0.a.a {
  public final o0.a.a<StatementPaymentRepositoryFactory> statementPaymentRepositoryFactoryProvider;

  /**
   * paymentDataProvider holds a BusinessDownloadHandler, fileSystemProvider a CurrencyFormatter,
   * fileStorageProvider DateFormatters and cacheProvider a FeatureAccessChecker.
   */
  public final o0.a.a<BusinessDownloadHandler> paymentDataProvider;

  public final o0.a.a<SchedulerProvider> dataSourceProvider;

  public final o0.a.a<ErrorMessageFactory> errorMessageFactoryProvider;

  public final o0.a.a<CurrencyFormatter> fileSystemProvider;

  public final o0.a.a<DateFormatters> fileStorageProvider;

  public final o0.a.a<StatementRepositoryFactory> statementRepositoryFactoryProvider;

  public final o0.a.a<SettingsRepository> settingsRepositoryProvider;

  public final o0.a.a<FeatureAccessChecker> cacheProvider;

  public StatementPresenterFactory(
      o0.a.a<StatementPaymentRepositoryFactory> statementPaymentRepositoryFactoryProvider,
      o0.a.a<BusinessDownloadHandler> paymentDataProvider,
      o0.a.a<SchedulerProvider> dataSourceProvider,
      o0.a.a<ErrorMessageFactory> errorMessageFactoryProvider,
      o0.a.a<CurrencyFormatter> fileSystemProvider,
      o0.a.a<DateFormatters> fileStorageProvider,
      o0.a.a<StatementRepositoryFactory> statementRepositoryFactoryProvider,
      o0.a.a<SettingsRepository> settingsRepositoryProvider,
      o0.a.a<FeatureAccessChecker> cacheProvider) {
    this.statementPaymentRepositoryFactoryProvider = statementPaymentRepositoryFactoryProvider;
    this.paymentDataProvider = paymentDataProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.fileStorageProvider = fileStorageProvider;
    this.statementRepositoryFactoryProvider = statementRepositoryFactoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object get() {
    // All nine values are fetched before construction, in the exact order the view model expects;
    // each position has a distinct type, so a mismatch fails to compile.
    StatementPaymentRepositoryFactory statementPaymentRepositoryFactory = statementPaymentRepositoryFactoryProvider.get();
    BusinessDownloadHandler paymentData = paymentDataProvider.get();
    SchedulerProvider schedulerProvider = dataSourceProvider.get();
    ErrorMessageFactory errorMessageFactory = errorMessageFactoryProvider.get();
    CurrencyFormatter fileSystem = fileSystemProvider.get();
    DateFormatters fileStorage = fileStorageProvider.get();
    StatementRepositoryFactory statementRepositoryFactory = statementRepositoryFactoryProvider.get();
    SettingsRepository settingsRepository = settingsRepositoryProvider.get();
    FeatureAccessChecker cache = cacheProvider.get();
    return new StatementPaymentListViewModel(statementPaymentRepositoryFactory, paymentData, schedulerProvider, errorMessageFactory, fileSystem, fileStorage, statementRepositoryFactory, settingsRepository, cache);
  }
}
