package app.di.settings;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.SettingsRepository;

import app.core.schedulers.SchedulerProvider;
import app.resources.factory.TemplateEmailEditorRegistry;
import app.resources.factory.TemplateEmailMapper;

/**
 * Builds a TemplateEmailEditorViewModel from six providers; every get call resolves each provider
 * again and returns a new instance.
 */
public final class SettingsScreenFactory implements o0.a.a {
  public final o0.a.a<TemplateEmailEditorRegistry> presenterProvider;

  public final o0.a.a<ErrorMessageFactory> errorMessageFactoryProvider;

  public final o0.a.a<SettingsRepository> settingsRepositoryProvider;

  public final o0.a.a<SchedulerProvider> dataSourceProvider;

  public final o0.a.a<TemplateEmailMapper> useCaseProvider;

  public final o0.a.a<Resources> resourcesProvider;

  public SettingsScreenFactory(o0.a.a<TemplateEmailEditorRegistry> presenterProvider,
      o0.a.a<ErrorMessageFactory> errorMessageFactoryProvider,
      o0.a.a<SettingsRepository> settingsRepositoryProvider,
      o0.a.a<SchedulerProvider> dataSourceProvider,
      o0.a.a<TemplateEmailMapper> useCaseProvider, o0.a.a<Resources> resourcesProvider) {
    this.presenterProvider = presenterProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.useCaseProvider = useCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    // Providers are read in the constructor's argument order; the view model takes them in that
    // same order, so reordering either side must keep them aligned.
    TemplateEmailEditorRegistry presenter = presenterProvider.get();
    ErrorMessageFactory errorMessageFactory = errorMessageFactoryProvider.get();
    SettingsRepository settingsRepository = settingsRepositoryProvider.get();
    // dataSourceProvider yields the SchedulerProvider, and useCaseProvider yields the
    // TemplateEmailMapper passed as the fifth argument.
    SchedulerProvider schedulerProvider = dataSourceProvider.get();
    TemplateEmailMapper settingsUseCase = useCaseProvider.get();
    Resources resources = resourcesProvider.get();
    return new TemplateEmailEditorViewModel(presenter, errorMessageFactory, settingsRepository,
        schedulerProvider, settingsUseCase, resources);
  }
}
