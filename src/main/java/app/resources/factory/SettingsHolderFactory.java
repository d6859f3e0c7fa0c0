package app.resources.factory;

import com.galrodex.invoicely.android.data.repository.SettingsRepository;

/**
 * Each get() builds a new email template editor over the resolved settings repository.
 */
public final class SettingsHolderFactory
    implements o0.a.a<TemplateEmailEditor> {

  public final o0.a.a<SettingsRepository> settingsRepository;

  public SettingsHolderFactory(o0.a.a<SettingsRepository> settingsRepository) {
    this.settingsRepository = settingsRepository;
  }

  @Override
  public TemplateEmailEditor get() {
    return new TemplateEmailEditor(settingsRepository.get());
  }
}
