/*
 * Supplies a CurrencyFormatter that depends only on the SettingsRepository provider.
 */
package app.invoice.forms;

import com.galrodex.invoicely.android.data.repository.SettingsRepository;

import javax.inject.Provider;

public final class SettingsViewModelFactory implements Provider<CurrencyFormatter> {
  public final Provider<SettingsRepository> settingsRepository;

  public SettingsViewModelFactory(Provider<SettingsRepository> settingsRepository) {
    this.settingsRepository = settingsRepository;
  }

  @Override
  public CurrencyFormatter get() {
    // A new CurrencyFormatter is created on every call; this factory caches no instance.
    return new CurrencyFormatter(settingsRepository.get());
  }
}
