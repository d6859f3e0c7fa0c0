/*
 * Creates a TemplateEmailEditor on each get() from a SettingsRepository; ResourceHolderFactory
 * takes a provider of this same editor type for its registry.
 */
package app.resources.factory;

import com.galrodex.invoicely.android.data.repository.SettingsRepository;

public final class SettingsHolderFactory
    implements javax.inject.Provider<TemplateEmailEditor> {

  public final javax.inject.Provider<SettingsRepository> settingsRepository;

  public SettingsHolderFactory(javax.inject.Provider<SettingsRepository> settingsRepository) {
    this.settingsRepository = settingsRepository;
  }

  @Override
  public TemplateEmailEditor get() {
    return new TemplateEmailEditor(settingsRepository.get());
  }
}
