package app.di.item;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.DefaultSettingsRepository;

import app.core.schedulers.SchedulerProvider;
import app.auth.BusinessStorage;
import app.dranebex.EditorRegistry;

/**
 * Builds a PaymentIntegrationsViewModel per get call; its provider set matches ReportScreenFactory
 * except that an EditorRegistry replaces the PreferencesEditorMap.
 */
public final class ItemScreenFactory implements o0.a.a {
  public final o0.a.a<EditorRegistry> repositoryProvider;

  public final o0.a.a<ErrorMessageFactory> errorMessageFactoryProvider;

  public final o0.a.a<Resources> resourcesProvider;

  public final o0.a.a<DefaultSettingsRepository> settingsRepositoryProvider;

  public final o0.a.a<SchedulerProvider> dataSourceProvider;

  public final o0.a.a<BusinessStorage> contextProvider;

  public ItemScreenFactory(o0.a.a<EditorRegistry> repositoryProvider,
      o0.a.a<ErrorMessageFactory> errorMessageFactoryProvider,
      o0.a.a<Resources> resourcesProvider,
      o0.a.a<DefaultSettingsRepository> settingsRepositoryProvider,
      o0.a.a<SchedulerProvider> dataSourceProvider,
      o0.a.a<BusinessStorage> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // Providers are read in the view model's argument order, so adding a dependency means updating
    // the field, constructor, this method and the view model together.
    EditorRegistry repository = repositoryProvider.get();
    ErrorMessageFactory errorMessageFactory = errorMessageFactoryProvider.get();
    Resources resources = resourcesProvider.get();
    DefaultSettingsRepository settingsRepository = settingsRepositoryProvider.get();
    SchedulerProvider schedulerProvider = dataSourceProvider.get();
    BusinessStorage context = contextProvider.get();
    return new PaymentIntegrationsViewModel(repository, errorMessageFactory, resources, settingsRepository, schedulerProvider, context);
  }
}
