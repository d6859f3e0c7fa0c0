/*
 * Creates a new TemplateEmailViewModel on each get call from a SettingsRepository provider and a
 * TemplateEmailEditorRegistry provider. Both are stored at construction and resolved only inside
 * get.
 */
package app.di.settings;

import com.galrodex.invoicely.android.data.repository.SettingsRepository;

import app.resources.factory.TemplateEmailEditorRegistry;
import javax.inject.Provider;

public final class SettingsPresenterFactory implements Provider {
  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public final Provider<TemplateEmailEditorRegistry> presenterProvider;

  public SettingsPresenterFactory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TemplateEmailEditorRegistry> presenterProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Object get() {
    SettingsRepository settingsRepository = settingsRepositoryProvider.get();
    TemplateEmailEditorRegistry presenter = presenterProvider.get();
    // The settings repository goes first and the registry second, matching the view model's
    // positional parameters.
    return new TemplateEmailViewModel(settingsRepository, presenter);
  }
}
