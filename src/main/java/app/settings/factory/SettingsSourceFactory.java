/*
 * Builds a PreferencesEditor per get() from a SettingsRepository and Android Resources, each
 * fetched from its provider during the call.
 */
package app.settings.factory;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.repository.SettingsRepository;

public final class SettingsSourceFactory implements javax.inject.Provider<PreferencesEditor> {

  public final javax.inject.Provider<SettingsRepository> settingsRepository;
  public final javax.inject.Provider<Resources> resources;

  public SettingsSourceFactory(
      javax.inject.Provider<SettingsRepository> settingsRepository,
      javax.inject.Provider<Resources> resources) {
    this.settingsRepository = settingsRepository;
    this.resources = resources;
  }

  @Override
  public PreferencesEditor get() {
    // The repository provider is asked before the Resources provider, and the new editor is not
    // kept, so each call returns a separate instance.
    return new PreferencesEditor(settingsRepository.get(), resources.get());
  }
}
