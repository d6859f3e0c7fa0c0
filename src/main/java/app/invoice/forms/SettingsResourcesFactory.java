/*
 * Builds InvoiceFormatSettings from a Resources provider and a SettingsRepository provider.
 */
package app.invoice.forms;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.repository.SettingsRepository;

import javax.inject.Provider;

public final class SettingsResourcesFactory implements Provider<InvoiceFormatSettings> {
  public final Provider<Resources> resources;

  public final Provider<SettingsRepository> settingsRepository;

  public SettingsResourcesFactory(Provider<Resources> resources, Provider<SettingsRepository> settingsRepository) {
    this.resources = resources;
    this.settingsRepository = settingsRepository;
  }

  @Override
  public InvoiceFormatSettings get() {
    // Each call fetches both dependencies and returns a new InvoiceFormatSettings; Resources is
    // passed first, then the repository.
    return new InvoiceFormatSettings(resources.get(), settingsRepository.get());
  }
}
