package app.statement.preferences;

/**
 * Supplies a StatementPreferencesEditorRegistry that keeps hold of the editor source instead of
 * one editor instance.
 */
public final class SettingsFactoryProvider implements o0.a.a {
  public final o0.a.a<StatementPreferencesEditor> settingsFactoryProvider;

  public SettingsFactoryProvider(o0.a.a<StatementPreferencesEditor> settingsFactoryProvider) {
    this.settingsFactoryProvider = settingsFactoryProvider;
  }

  @Override
  public Object get() {
    // hands over the provider itself, not an instance
    return new StatementPreferencesEditorRegistry(settingsFactoryProvider);
  }
}
