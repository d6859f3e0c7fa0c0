package app.di.settings;

import com.galrodex.invoicely.android.data.repository.SettingsRepository;

import app.resources.factory.TemplateEmailEditorRegistry;

/**
 * Builds a new TemplateEmailViewModel on every get call, pulling a fresh value from each provider
 * at that moment rather than caching one.
 */
public final class SettingsPresenterFactory implements o0.a.a {
  public final o0.a.a<SettingsRepository> settingsRepositoryProvider;

  public final o0.a.a<TemplateEmailEditorRegistry> presenterProvider;

  public SettingsPresenterFactory(o0.a.a<SettingsRepository> settingsRepositoryProvider,
      o0.a.a<TemplateEmailEditorRegistry> presenterProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Object get() {
    // The provider named presenterProvider supplies a TemplateEmailEditorRegistry, passed as the
    // view model's second argument.
    SettingsRepository settingsRepository = settingsRepositoryProvider.get();
    TemplateEmailEditorRegistry presenter = presenterProvider.get();
    return new TemplateEmailViewModel(settingsRepository, presenter);
  }
}
