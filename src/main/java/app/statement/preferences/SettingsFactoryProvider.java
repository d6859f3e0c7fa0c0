/*
 * Places the provider of StatementPreferencesEditor, the type SettingsPresenterProvider builds, in
 * a new StatementPreferencesEditorRegistry without calling get() on it.
 */
package app.statement.preferences;

public final class SettingsFactoryProvider implements javax.inject.Provider {
  public final javax.inject.Provider<StatementPreferencesEditor> settingsFactoryProvider;

  public SettingsFactoryProvider(javax.inject.Provider<StatementPreferencesEditor> settingsFactoryProvider) {
    this.settingsFactoryProvider = settingsFactoryProvider;
  }

  @Override
  public Object get() {
    // hands over the provider itself, not an instance
    return new StatementPreferencesEditorRegistry(settingsFactoryProvider);
  }
}
