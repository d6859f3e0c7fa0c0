/*
 * Builds a new StatementPaymentListViewModel on each get call from nine providers kept in final
 * fields. The constructor only stores them, so no dependency is created until get runs. Get
 * resolves every provider once, in field order, and passes the nine results by position to the
 * view model. That makes the argument order here part of the contract with the view model's
 * constructor. Get returns Object because Provider is implemented raw, so callers cast.
 */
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
import javax.inject.Provider;

public final class StatementPresenterFactory implements Provider {
  public final Provider<StatementPaymentRepositoryFactory> statementPaymentRepositoryFactoryProvider;

  /**
   * Supplies the BusinessDownloadHandler passed second to the view model.
   */
  public final Provider<BusinessDownloadHandler> paymentDataProvider;

  public final Provider<SchedulerProvider> dataSourceProvider;

  public final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  /**
   * Supplies the CurrencyFormatter, whose result is the fifth argument.
   */
  public final Provider<CurrencyFormatter> fileSystemProvider;

  /**
   * Supplies the DateFormatters, whose result is the sixth argument, directly after the currency
   * formatter.
   */
  public final Provider<DateFormatters> fileStorageProvider;

  public final Provider<StatementRepositoryFactory> statementRepositoryFactoryProvider;

  public final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Supplies the FeatureAccessChecker, passed as the last argument.
   */
  public final Provider<FeatureAccessChecker> cacheProvider;

  /**
   * A null provider is accepted here and fails, with a NullPointerException, only when get
   * dereferences it.
   */
  public StatementPresenterFactory(
      Provider<StatementPaymentRepositoryFactory> statementPaymentRepositoryFactoryProvider,
      Provider<BusinessDownloadHandler> paymentDataProvider,
      Provider<SchedulerProvider> dataSourceProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<CurrencyFormatter> fileSystemProvider,
      Provider<DateFormatters> fileStorageProvider,
      Provider<StatementRepositoryFactory> statementRepositoryFactoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FeatureAccessChecker> cacheProvider) {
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
    StatementPaymentRepositoryFactory statementPaymentRepositoryFactory = statementPaymentRepositoryFactoryProvider.get();
    BusinessDownloadHandler paymentData = paymentDataProvider.get();
    SchedulerProvider schedulerProvider = dataSourceProvider.get();
    ErrorMessageFactory errorMessageFactory = errorMessageFactoryProvider.get();
    CurrencyFormatter fileSystem = fileSystemProvider.get();
    DateFormatters fileStorage = fileStorageProvider.get();
    StatementRepositoryFactory statementRepositoryFactory = statementRepositoryFactoryProvider.get();
    SettingsRepository settingsRepository = settingsRepositoryProvider.get();
    FeatureAccessChecker cache = cacheProvider.get();
    // Adding a dependency takes four changes: a new field, a constructor parameter, a get line,
    // and an argument in the matching position of this call. If any provider above throws, nothing
    // is returned.
    return new StatementPaymentListViewModel(statementPaymentRepositoryFactory, paymentData, schedulerProvider, errorMessageFactory, fileSystem, fileStorage, statementRepositoryFactory, settingsRepository, cache);
  }
}
