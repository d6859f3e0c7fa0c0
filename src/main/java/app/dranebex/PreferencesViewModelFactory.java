package app.dranebex;

/**
 * Passes the provider unresolved, leaving editor creation to the registry.
 */
public final class PreferencesViewModelFactory
    implements o0.a.a<EditorRegistry> {

  public final o0.a.a<PaymentIntegrationsEditor> preferencesSource;

  public PreferencesViewModelFactory(
      o0.a.a<PaymentIntegrationsEditor> preferencesSource) {
    this.preferencesSource = preferencesSource;
  }

  @Override
  public EditorRegistry get() {
    return new EditorRegistry(preferencesSource);
  }
}
