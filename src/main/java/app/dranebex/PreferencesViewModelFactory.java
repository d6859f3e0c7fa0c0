/*
 * Makes an EditorRegistry that receives the PaymentIntegrationsEditor provider unresolved, so no
 * editor instance is created when the registry is built.
 */
package app.dranebex;

public final class PreferencesViewModelFactory
    implements javax.inject.Provider<EditorRegistry> {

  public final javax.inject.Provider<PaymentIntegrationsEditor> preferencesSource;

  public PreferencesViewModelFactory(
      javax.inject.Provider<PaymentIntegrationsEditor> preferencesSource) {
    this.preferencesSource = preferencesSource;
  }

  @Override
  public EditorRegistry get() {
    return new EditorRegistry(preferencesSource);
  }
}
