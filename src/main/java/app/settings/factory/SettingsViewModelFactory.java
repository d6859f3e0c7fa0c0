package app.settings.factory;

/**
 * Keeps the editor provider unresolved so the map creates editors on demand.
 */
public final class SettingsViewModelFactory
    implements o0.a.a<PreferencesEditorMap> {

  public final o0.a.a<PreferencesEditor> settingsSource;

  public SettingsViewModelFactory(o0.a.a<PreferencesEditor> settingsSource) {
    this.settingsSource = settingsSource;
  }

  @Override
  public PreferencesEditorMap get() {
    return new PreferencesEditorMap(settingsSource);
  }
}
