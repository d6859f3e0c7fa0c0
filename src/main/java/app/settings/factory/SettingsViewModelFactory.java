/*
 * Makes a PreferencesEditorMap holding the PreferencesEditor provider itself, so no
 * PreferencesEditor is built when the map is.
 */
package app.settings.factory;

public final class SettingsViewModelFactory
    implements javax.inject.Provider<PreferencesEditorMap> {

  public final javax.inject.Provider<PreferencesEditor> settingsSource;

  public SettingsViewModelFactory(javax.inject.Provider<PreferencesEditor> settingsSource) {
    this.settingsSource = settingsSource;
  }

  @Override
  public PreferencesEditorMap get() {
    return new PreferencesEditorMap(settingsSource);
  }
}
