/*
 * Builds a new GeneralPreferencesViewModel on each get call from six providers stored by the
 * constructor. Get resolves them in field order and hands the results to the view model by
 * position. That order is PreferencesEditorMap, error message factory, Resources, default settings
 * repository, SchedulerProvider and BusinessStorage. The raw Provider interface makes get return
 * Object, so callers cast.
 */
package app.di.report;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.DefaultSettingsRepository;

import app.core.schedulers.SchedulerProvider;
import app.auth.BusinessStorage;
import app.settings.factory.PreferencesEditorMap;
import javax.inject.Provider;

public final class ReportScreenFactory implements Provider {
  public final Provider<PreferencesEditorMap> itemRepositoryProvider;

  public final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<DefaultSettingsRepository> settingsRepositoryProvider;

  /**
   * Supplies the SchedulerProvider that get passes fifth to the view model.
   */
  public final Provider<SchedulerProvider> dataSourceProvider;

  public final Provider<BusinessStorage> contextProvider;

  /**
   * Only stores the six references, so no dependency is created until get runs.
   */
  public ReportScreenFactory(Provider<PreferencesEditorMap> itemRepositoryProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<DefaultSettingsRepository> settingsRepositoryProvider,
      Provider<SchedulerProvider> dataSourceProvider,
      Provider<BusinessStorage> contextProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    PreferencesEditorMap itemRepository = itemRepositoryProvider.get();
    ErrorMessageFactory errorMessageFactory = errorMessageFactoryProvider.get();
    Resources resources = resourcesProvider.get();
    DefaultSettingsRepository settingsRepository = settingsRepositoryProvider.get();
    SchedulerProvider schedulerProvider = dataSourceProvider.get();
    BusinessStorage context = contextProvider.get();
    // Each call creates a distinct view model. Whether those view models share any of the six
    // dependencies is decided by the providers, not here.
    return new GeneralPreferencesViewModel(itemRepository, errorMessageFactory, resources,
        settingsRepository, schedulerProvider, context);
  }
}
