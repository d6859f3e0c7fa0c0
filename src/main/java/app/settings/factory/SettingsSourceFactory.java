package app.settings.factory;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.repository.SettingsRepository;

/**
 * Needs both settings and Android Resources; the Resources instance is resolved when the editor is
 * created.
 */
public final class SettingsSourceFactory implements o0.a.a<PreferencesEditor> {

  public final o0.a.a<SettingsRepository> settingsRepository;
  public final o0.a.a<Resources> resources;

  public SettingsSourceFactory(
      o0.a.a<SettingsRepository> settingsRepository,
      o0.a.a<Resources> resources) {
    this.settingsRepository = settingsRepository;
    this.resources = resources;
  }

  @Override
  public PreferencesEditor get() {
    // Repository comes before Resources in the constructor call.
    return new PreferencesEditor(settingsRepository.get(), resources.get());
  }
}
