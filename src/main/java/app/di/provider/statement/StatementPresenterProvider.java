/*
 * Assembles a StatementListViewModel from fourteen injected providers. The constructor only keeps
 * the providers. get() resolves each one in constructor order and hands the fourteen values to the
 * view model's constructor in that same order, so each call yields a new view model. Match each
 * field to its argument by its generic type: statementProvider yields the BusinessStorage,
 * errorProvider the FeatureAccessChecker and statementFilterProvider the FeatureController.
 */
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

import javax.inject.Provider;

public final class StatementPresenterProvider implements Provider {
  public final Provider<BusinessStorage> statementProvider;
  public final Provider<FilterSortStorage> filterSortStorageProvider;
  public final Provider<StatementRepositoryFactory> statementRepositoryFactoryProvider;
  /**
   * Supplies a String-to-String map that goes straight through as the view model's fourth
   * argument; its contents are never read in this class.
   */
  public final Provider<Map<String, String>> parametersProvider;
  public final Provider<ClientRepository> clientRepositoryProvider;
  public final Provider<CurrencyFormatter> shareProvider;
  public final Provider<DateFormatters> fileProvider;
  public final Provider<SettingsRepository> settingsRepositoryProvider;
  public final Provider<Resources> resourcesProvider;
  public final Provider<SchedulerProvider> sessionProvider;
  public final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  public final Provider<FeatureAccessChecker> errorProvider;
  public final Provider<FeatureController> statementFilterProvider;
  public final Provider<CurrentBusinessProvider> detailsProvider;

  /**
   * Every parameter has a distinct generic type, so passing providers in the wrong order fails to
   * compile rather than silently wiring one dependency in place of another.
   */
  public StatementPresenterProvider(Provider<BusinessStorage> statementProvider,
      Provider<FilterSortStorage> filterSortStorageProvider,
      Provider<StatementRepositoryFactory> statementRepositoryFactoryProvider,
      Provider<Map<String, String>> parametersProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CurrencyFormatter> shareProvider, Provider<DateFormatters> fileProvider,
      Provider<SettingsRepository> settingsRepositoryProvider, Provider<Resources> resourcesProvider,
      Provider<SchedulerProvider> sessionProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<FeatureAccessChecker> errorProvider,
      Provider<FeatureController> statementFilterProvider,
      Provider<CurrentBusinessProvider> detailsProvider) {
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
    // Each provider is queried once per get() call, in declaration order; an exception from any of
    // them propagates out and no view model is built.
    BusinessStorage businessStorage = statementProvider.get();
    FilterSortStorage filterSortStorage = filterSortStorageProvider.get();
    StatementRepositoryFactory statementRepositoryFactory = statementRepositoryFactoryProvider.get();
    Map<String, String> map = parametersProvider.get();
    ClientRepository clientRepository = clientRepositoryProvider.get();
    CurrencyFormatter currencyFormatter = shareProvider.get();
    DateFormatters dateFormatters = fileProvider.get();
    SettingsRepository settingsRepository = settingsRepositoryProvider.get();
    // Resources also comes through a provider, so the view model receives whatever instance is
    // bound when the request is made.
    Resources resources = resourcesProvider.get();
    SchedulerProvider schedulerProvider = sessionProvider.get();
    ErrorMessageFactory errorMessageFactory = errorMessageFactoryProvider.get();
    FeatureAccessChecker featureAccessChecker = errorProvider.get();
    FeatureController featureController = statementFilterProvider.get();
    CurrentBusinessProvider currentBusinessProvider = detailsProvider.get();
    // The fourteen values go to the constructor in exactly the order they were fetched. A new
    // instance is returned on every call, and the raw Provider type means callers receive it as
    // Object.
    return new StatementListViewModel(businessStorage, filterSortStorage,
        statementRepositoryFactory, map, clientRepository, currencyFormatter, dateFormatters,
        settingsRepository, resources, schedulerProvider, errorMessageFactory, featureAccessChecker,
        featureController, currentBusinessProvider);
  }
}
