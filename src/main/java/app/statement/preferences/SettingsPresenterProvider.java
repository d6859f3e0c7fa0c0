package app.statement.preferences;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.repository.SettingsRepository;

public final class SettingsPresenterProvider implements o0.a.a {
  public final o0.a.a<SettingsRepository> settingsRepositoryProvider;

  public final o0.a.a<Resources> resourcesProvider;

  public SettingsPresenterProvider(o0.a.a<SettingsRepository> settingsRepositoryProvider,
      o0.a.a<Resources> resourcesProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    // Each call returns a new StatementPreferencesEditor built from the settings repository and
    // Resources, in that order.
    return new StatementPreferencesEditor(settingsRepositoryProvider.get(), resourcesProvider.get());
  }
}
