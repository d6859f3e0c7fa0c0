/*
 * Builds a new PaymentIntegrationsViewModel on each get call from six stored providers. They cover
 * the editor registry, error messages, Android Resources, default settings, schedulers and
 * business storage. The constructor only keeps the references. Each get resolves all six providers
 * once, in declaration order, and passes the results by position.
 */
package app.di.item;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.DefaultSettingsRepository;

import app.core.schedulers.SchedulerProvider;
import app.auth.BusinessStorage;
import app.dranebex.EditorRegistry;
import javax.inject.Provider;

public final class ItemScreenFactory implements Provider {
  public final Provider<EditorRegistry> repositoryProvider;

  public final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<DefaultSettingsRepository> settingsRepositoryProvider;

  /**
   * Holds the SchedulerProvider supplier, whose result is passed fifth to the view model.
   */
  public final Provider<SchedulerProvider> dataSourceProvider;

  public final Provider<BusinessStorage> contextProvider;

  /**
   * No null checks are made here. A null provider fails only when get dereferences it.
   */
  public ItemScreenFactory(Provider<EditorRegistry> repositoryProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<DefaultSettingsRepository> settingsRepositoryProvider,
      Provider<SchedulerProvider> dataSourceProvider,
      Provider<BusinessStorage> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    EditorRegistry repository = repositoryProvider.get();
    ErrorMessageFactory errorMessageFactory = errorMessageFactoryProvider.get();
    // If any provider throws at this point, the instances already fetched are dropped and no view
    // model is returned.
    Resources resources = resourcesProvider.get();
    DefaultSettingsRepository settingsRepository = settingsRepositoryProvider.get();
    SchedulerProvider schedulerProvider = dataSourceProvider.get();
    BusinessStorage context = contextProvider.get();
    return new PaymentIntegrationsViewModel(repository, errorMessageFactory, resources, settingsRepository, schedulerProvider, context);
  }
}
