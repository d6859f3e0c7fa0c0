/*
 * Produces a RecurringProfileListViewModel from twelve providers covering business state, filter
 * and sort storage, the recurring-profile repository factory, a string map, client and settings
 * repositories, Resources, schedulers, error messages, formatters and a FeatureController. The
 * constructor only stores them; each get() call resolves all twelve in declaration order and
 * passes them to a new view model, so repeated calls give separate view models.
 */
package app.di.factories.main;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.local.FilterSortStorage;
import com.galrodex.invoicely.android.data.repository.ClientRepository;
import com.galrodex.invoicely.android.data.repository.RecurringProfileRepositoryFactory;
import com.galrodex.invoicely.android.data.repository.SettingsRepository;

import app.auth.BusinessStorage;
import app.core.schedulers.SchedulerProvider;
import app.invoice.forms.CurrencyFormatter;
import app.invoice.forms.DateFormatters;
import app.statement.factory.FeatureController;

import java.util.Map;

import javax.inject.Provider;

public final class FilterPresenterFactory implements Provider {
  public final Provider<BusinessStorage> appState;

  public final Provider<FilterSortStorage> filterSortStorage;

  public final Provider<RecurringProfileRepositoryFactory> recurringProfileRepositoryFactory;

  /**
   * The map is obtained from its provider at each get(), not when this factory is built, so the
   * view model sees whatever the provider returns at that time.
   */
  public final Provider<Map<String, String>> params;

  public final Provider<ClientRepository> clientRepository;

  public final Provider<Resources> resources;

  public final Provider<SchedulerProvider> dispatcher;

  public final Provider<ErrorMessageFactory> errorMessageFactory;

  public final Provider<SettingsRepository> settingsRepository;

  public final Provider<CurrencyFormatter> invoiceMapper;

  public final Provider<DateFormatters> paymentMapper;

  public final Provider<FeatureController> sessionConfig;

  /**
   * Fields here drop the Provider suffix, yet each still holds a provider; none is called or
   * null-checked in the constructor.
   */
  public FilterPresenterFactory(Provider<BusinessStorage> appState, Provider<FilterSortStorage> filterSortStorage, Provider<RecurringProfileRepositoryFactory> recurringProfileRepositoryFactory, Provider<Map<String, String>> params, Provider<ClientRepository> clientRepository, Provider<Resources> resources, Provider<SchedulerProvider> dispatcher, Provider<ErrorMessageFactory> errorMessageFactory, Provider<SettingsRepository> settingsRepository, Provider<CurrencyFormatter> invoiceMapper, Provider<DateFormatters> paymentMapper, Provider<FeatureController> sessionConfig) {
    this.appState = appState;
    this.filterSortStorage = filterSortStorage;
    this.recurringProfileRepositoryFactory = recurringProfileRepositoryFactory;
    this.params = params;
    this.clientRepository = clientRepository;
    this.resources = resources;
    this.dispatcher = dispatcher;
    this.errorMessageFactory = errorMessageFactory;
    this.settingsRepository = settingsRepository;
    this.invoiceMapper = invoiceMapper;
    this.paymentMapper = paymentMapper;
    this.sessionConfig = sessionConfig;
  }

  /**
   * Argument order must match the RecurringProfileListViewModel constructor; evaluation is left to
   * right, so a throwing provider halts the rest.
   */
  @Override
  public Object get() {
    return new RecurringProfileListViewModel(appState.get(), filterSortStorage.get(), recurringProfileRepositoryFactory.get(), params.get(), clientRepository.get(), resources.get(), dispatcher.get(), errorMessageFactory.get(), settingsRepository.get(), invoiceMapper.get(), paymentMapper.get(), sessionConfig.get());
  }
}
