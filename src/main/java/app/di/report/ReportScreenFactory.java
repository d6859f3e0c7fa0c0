package app.di.report;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.DefaultSettingsRepository;

import app.core.schedulers.SchedulerProvider;
import app.auth.BusinessStorage;
import app.settings.factory.PreferencesEditorMap;

/**
 * Builds a GeneralPreferencesViewModel on each get call; the settings provider here is typed to
 * DefaultSettingsRepository rather than the SettingsRepository interface.
 */
public final class ReportScreenFactory implements o0.a.a {
  public final o0.a.a<PreferencesEditorMap> itemRepositoryProvider;

  public final o0.a.a<ErrorMessageFactory> errorMessageFactoryProvider;

  public final o0.a.a<Resources> resourcesProvider;

  public final o0.a.a<DefaultSettingsRepository> settingsRepositoryProvider;

  public final o0.a.a<SchedulerProvider> dataSourceProvider;

  public final o0.a.a<BusinessStorage> contextProvider;

  public ReportScreenFactory(o0.a.a<PreferencesEditorMap> itemRepositoryProvider,
      o0.a.a<ErrorMessageFactory> errorMessageFactoryProvider,
      o0.a.a<Resources> resourcesProvider,
      o0.a.a<DefaultSettingsRepository> settingsRepositoryProvider,
      o0.a.a<SchedulerProvider> dataSourceProvider,
      o0.a.a<BusinessStorage> contextProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // Each provider is resolved once per call, in the view model's argument order: map, error
    // factory, resources, settings, schedulers, storage.
    PreferencesEditorMap itemRepository = itemRepositoryProvider.get();
    ErrorMessageFactory errorMessageFactory = errorMessageFactoryProvider.get();
    Resources resources = resourcesProvider.get();
    DefaultSettingsRepository settingsRepository = settingsRepositoryProvider.get();
    SchedulerProvider schedulerProvider = dataSourceProvider.get();
    BusinessStorage context = contextProvider.get();
    return new GeneralPreferencesViewModel(itemRepository, errorMessageFactory, resources,
        settingsRepository, schedulerProvider, context);
  }
}
