/*
 * Supplies DateFormatters built from the SettingsRepository provider.
 */
package app.invoice.forms;

import com.galrodex.invoicely.android.data.repository.SettingsRepository;

import javax.inject.Provider;

public final class ThemeSettingsFactory implements Provider<DateFormatters> {
  public final Provider<SettingsRepository> settingsRepository;

  public ThemeSettingsFactory(Provider<SettingsRepository> settingsRepository) {
    this.settingsRepository = settingsRepository;
  }

  @Override
  public DateFormatters get() {
    // There is no caching here: every call queries the repository provider and returns a new
    // DateFormatters.
    return new DateFormatters(settingsRepository.get());
  }
}
