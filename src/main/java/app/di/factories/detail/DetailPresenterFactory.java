/*
 * Creates a RecurringProfileDetailListViewModel on demand from eleven injected providers. The
 * constructor only keeps the providers, and each get() call asks every one of them for a value and
 * passes the results straight into a new view model. Nothing is cached in this class, so two get()
 * calls yield two distinct view models; whether their dependencies are shared depends on the
 * providers passed in.
 */
package app.di.factories.detail;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.FileRepository;
import com.galrodex.invoicely.android.data.repository.RecurringProfileRepositoryFactory;

import app.auth.BusinessStorage;
import app.auth.CurrentBusinessProvider;
import app.core.schedulers.SchedulerProvider;
import app.invoice.forms.CurrencyFormatter;
import app.invoice.forms.DateFormatters;
import app.recurring.RecurringProfileDtoTransformer;
import app.recurring.RecurringProfileEditorMap;

import javax.inject.Provider;

/**
 * Builds a RecurringProfileDetailListViewModel from eleven injected providers; callers get Object from
 * the raw Provider and must cast.
 */
public final class DetailPresenterFactory implements Provider {
  /**
   * Public final fields let other code read each provider but never replace it after construction;
   * each field holds a provider of the declared type, not a resolved instance.
   */
  public final Provider<RecurringProfileEditorMap> invoiceStoreProvider;

  public final Provider<RecurringProfileDtoTransformer> invoiceFilterProvider;

  /**
   * Supplies the repository factory itself, not a repository, and that factory object is what the
   * view model receives.
   */
  public final Provider<RecurringProfileRepositoryFactory> recurringProfileRepositoryFactoryProvider;

  public final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<BusinessStorage> appStateProvider;

  public final Provider<CurrentBusinessProvider> itemStoreProvider;

  public final Provider<SchedulerProvider> dispatcherProvider;

  public final Provider<FileRepository> fileRepositoryProvider;

  public final Provider<CurrencyFormatter> invoiceMapperProvider;

  public final Provider<DateFormatters> paymentMapperProvider;

  /**
   * Keeps all eleven providers without resolving them, so building this factory creates no
   * dependencies; resolution waits until get() is called.
   */
  public DetailPresenterFactory(Provider<RecurringProfileEditorMap> invoiceStoreProvider, Provider<RecurringProfileDtoTransformer> invoiceFilterProvider, Provider<RecurringProfileRepositoryFactory> recurringProfileRepositoryFactoryProvider, Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<Resources> resourcesProvider, Provider<BusinessStorage> appStateProvider, Provider<CurrentBusinessProvider> itemStoreProvider, Provider<SchedulerProvider> dispatcherProvider, Provider<FileRepository> fileRepositoryProvider, Provider<CurrencyFormatter> invoiceMapperProvider, Provider<DateFormatters> paymentMapperProvider) {
    this.invoiceStoreProvider = invoiceStoreProvider;
    this.invoiceFilterProvider = invoiceFilterProvider;
    this.recurringProfileRepositoryFactoryProvider = recurringProfileRepositoryFactoryProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.appStateProvider = appStateProvider;
    this.itemStoreProvider = itemStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.invoiceMapperProvider = invoiceMapperProvider;
    this.paymentMapperProvider = paymentMapperProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in field order; if
   * one throws, the later ones are never asked and no view model is built.
   */
  @Override
  public Object get() {
    // Argument order must match the RecurringProfileDetailListViewModel constructor; the field names
    // do not describe the types they hold, so go by the declared generic types when editing.
    return new RecurringProfileDetailListViewModel(invoiceStoreProvider.get(), invoiceFilterProvider.get(), recurringProfileRepositoryFactoryProvider.get(), errorMessageFactoryProvider.get(), resourcesProvider.get(), appStateProvider.get(), itemStoreProvider.get(), dispatcherProvider.get(), fileRepositoryProvider.get(), invoiceMapperProvider.get(), paymentMapperProvider.get());
  }
}
