package app.di.provider.statement;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.local.FilterSortStorage;
import com.galrodex.invoicely.android.data.repository.ClientRepository;
import com.galrodex.invoicely.android.data.repository.SettingsRepository;
import com.galrodex.invoicely.android.data.repository.StatementRepositoryFactory;

import app.core.schedulers.SchedulerProvider;
import app.auth.BusinessStorage;
import app.auth.CurrentBusinessProvider;
import app.statement.factory.FeatureAccessChecker;
import app.statement.factory.FeatureController;
import app.invoice.forms.CurrencyFormatter;
import app.invoice.forms.DateFormatters;

import java.util.Map;

import o0.a.a;

/**
 * Factory for StatementListViewModel with fourteen dependencies; field names often do not match
 * their types, so go by the generic type when wiring.
 */
public final class StatementPresenterProvider implements a {
  /**
   * Supplies BusinessStorage, though named statementProvider.
   */
  public final a<BusinessStorage> statementProvider;
  public final a<FilterSortStorage> filterSortStorageProvider;
  public final a<StatementRepositoryFactory> statementRepositoryFactoryProvider;
  /**
   * Supplies a string-to-string map handed straight to the view model; this class neither reads
   * nor copies it.
   */
  public final a<Map<String, String>> parametersProvider;
  public final a<ClientRepository> clientRepositoryProvider;
  /**
   * Supplies the CurrencyFormatter; shareProvider is only a name.
   */
  public final a<CurrencyFormatter> shareProvider;
  /**
   * Supplies DateFormatters; fileProvider is only a name.
   */
  public final a<DateFormatters> fileProvider;
  public final a<SettingsRepository> settingsRepositoryProvider;
  public final a<Resources> resourcesProvider;
  public final a<SchedulerProvider> sessionProvider;
  public final a<ErrorMessageFactory> errorMessageFactoryProvider;
  /**
   * Supplies the FeatureAccessChecker.
   */
  public final a<FeatureAccessChecker> errorProvider;
  /**
   * Supplies the FeatureController.
   */
  public final a<FeatureController> statementFilterProvider;
  public final a<CurrentBusinessProvider> detailsProvider;

  public StatementPresenterProvider(a<BusinessStorage> statementProvider,
      a<FilterSortStorage> filterSortStorageProvider,
      a<StatementRepositoryFactory> statementRepositoryFactoryProvider,
      a<Map<String, String>> parametersProvider,
      a<ClientRepository> clientRepositoryProvider,
      a<CurrencyFormatter> shareProvider, a<DateFormatters> fileProvider,
      a<SettingsRepository> settingsRepositoryProvider, a<Resources> resourcesProvider,
      a<SchedulerProvider> sessionProvider,
      a<ErrorMessageFactory> errorMessageFactoryProvider,
      a<FeatureAccessChecker> errorProvider,
      a<FeatureController> statementFilterProvider,
      a<CurrentBusinessProvider> detailsProvider) {
    this.statementProvider = statementProvider;
    this.filterSortStorageProvider = filterSortStorageProvider;
    this.statementRepositoryFactoryProvider = statementRepositoryFactoryProvider;
    this.parametersProvider = parametersProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.shareProvider = shareProvider;
    this.fileProvider = fileProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.sessionProvider = sessionProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.errorProvider = errorProvider;
    this.statementFilterProvider = statementFilterProvider;
    this.detailsProvider = detailsProvider;
  }

  @Override
  public Object get() {
    // Every provider is queried on each get(), so a new view model with freshly resolved
    // dependencies results each time.
    BusinessStorage businessStorage = statementProvider.get();
    FilterSortStorage filterSortStorage = filterSortStorageProvider.get();
    StatementRepositoryFactory statementRepositoryFactory = statementRepositoryFactoryProvider.get();
    Map<String, String> map = parametersProvider.get();
    ClientRepository clientRepository = clientRepositoryProvider.get();
    CurrencyFormatter currencyFormatter = shareProvider.get();
    DateFormatters dateFormatters = fileProvider.get();
    SettingsRepository settingsRepository = settingsRepositoryProvider.get();
    Resources resources = resourcesProvider.get();
    SchedulerProvider schedulerProvider = sessionProvider.get();
    ErrorMessageFactory errorMessageFactory = errorMessageFactoryProvider.get();
    FeatureAccessChecker featureAccessChecker = errorProvider.get();
    FeatureController featureController = statementFilterProvider.get();
    CurrentBusinessProvider currentBusinessProvider = detailsProvider.get();
    // The fourteen arguments must keep the constructor's order; adding a dependency means changing
    // the field, constructor parameter, fetch and this call together.
    return new StatementListViewModel(businessStorage, filterSortStorage,
        statementRepositoryFactory, map, clientRepository, currencyFormatter, dateFormatters,
        settingsRepository, resources, schedulerProvider, errorMessageFactory, featureAccessChecker,
        featureController, currentBusinessProvider);
  }
}
