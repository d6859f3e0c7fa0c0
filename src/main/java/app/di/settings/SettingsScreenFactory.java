/*
 * Builds a new TemplateEmailEditorViewModel on each get call from six providers held in final
 * fields. The constructor just stores them, and get resolves each one once, in field order. The
 * results are passed by position: TemplateEmailEditorRegistry, error message factory,
 * SettingsRepository, SchedulerProvider, TemplateEmailMapper and Resources. Get returns Object
 * because Provider is used raw.
 */
package app.di.settings;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.SettingsRepository;

import app.core.schedulers.SchedulerProvider;
import app.resources.factory.TemplateEmailEditorRegistry;
import app.resources.factory.TemplateEmailMapper;
import javax.inject.Provider;

public final class SettingsScreenFactory implements Provider {
  public final Provider<TemplateEmailEditorRegistry> presenterProvider;

  public final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public final Provider<SchedulerProvider> dataSourceProvider;

  /**
   * Supplies the TemplateEmailMapper that get hands to the view model as its fifth argument.
   */
  public final Provider<TemplateEmailMapper> useCaseProvider;

  public final Provider<Resources> resourcesProvider;

  /**
   * Null providers are accepted here and fail only when get calls them.
   */
  public SettingsScreenFactory(Provider<TemplateEmailEditorRegistry> presenterProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SchedulerProvider> dataSourceProvider,
      Provider<TemplateEmailMapper> useCaseProvider, Provider<Resources> resourcesProvider) {
    this.presenterProvider = presenterProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.useCaseProvider = useCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    TemplateEmailEditorRegistry presenter = presenterProvider.get();
    ErrorMessageFactory errorMessageFactory = errorMessageFactoryProvider.get();
    SettingsRepository settingsRepository = settingsRepositoryProvider.get();
    SchedulerProvider schedulerProvider = dataSourceProvider.get();
    // Providers are asked only here, so each view model gets whatever instance its provider
    // returns at call time. A provider that throws aborts the call before the view model exists.
    TemplateEmailMapper settingsUseCase = useCaseProvider.get();
    Resources resources = resourcesProvider.get();
    return new TemplateEmailEditorViewModel(presenter, errorMessageFactory, settingsRepository,
        schedulerProvider, settingsUseCase, resources);
  }
}
