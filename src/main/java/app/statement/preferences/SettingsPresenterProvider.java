/*
 * Creates a StatementPreferencesEditor from a SettingsRepository and Android Resources, each taken
 * from its provider when get() runs, repository first. A new editor is built on every call, and
 * because the raw Provider type is implemented, get() returns it as Object.
 */
package app.statement.preferences;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.repository.SettingsRepository;

public final class SettingsPresenterProvider implements javax.inject.Provider {
  public final javax.inject.Provider<SettingsRepository> settingsRepositoryProvider;

  public final javax.inject.Provider<Resources> resourcesProvider;

  public SettingsPresenterProvider(javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<Resources> resourcesProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    return new StatementPreferencesEditor(settingsRepositoryProvider.get(), resourcesProvider.get());
  }
}
