/*
 * Builds a new PaymentIntegrationsEditor per get() around a SettingsRepository fetched from its
 * provider at call time; the editor receives only that one dependency.
 */
package app.dranebex;

import com.galrodex.invoicely.android.data.repository.SettingsRepository;

public final class PreferencesSourceFactory
    implements javax.inject.Provider<PaymentIntegrationsEditor> {

  public final javax.inject.Provider<SettingsRepository> settingsRepository;

  public PreferencesSourceFactory(
      javax.inject.Provider<SettingsRepository> settingsRepository) {
    this.settingsRepository = settingsRepository;
  }

  @Override
  public PaymentIntegrationsEditor get() {
    return new PaymentIntegrationsEditor(settingsRepository.get());
  }
}
