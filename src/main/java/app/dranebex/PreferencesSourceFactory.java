package app.dranebex;

import com.galrodex.invoicely.android.data.repository.SettingsRepository;

/**
 * Reads the same SettingsRepository type that the template email and settings editors use.
 */
public final class PreferencesSourceFactory
    implements o0.a.a<PaymentIntegrationsEditor> {

  public final o0.a.a<SettingsRepository> settingsRepository;

  public PreferencesSourceFactory(
      o0.a.a<SettingsRepository> settingsRepository) {
    this.settingsRepository = settingsRepository;
  }

  @Override
  public PaymentIntegrationsEditor get() {
    return new PaymentIntegrationsEditor(settingsRepository.get());
  }
}
