/*
 * Supplies ThemeSelectorViewModel built from Resources and AppNightModeStorage providers.
 */
package app.presentation.appearance.storage;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.local.AppNightModeStorage;

import javax.inject.Provider;

public final class NightModeStorageFactory implements Provider<ThemeSelectorViewModel> {
  public final Provider<Resources> resources;

  public final Provider<AppNightModeStorage> nightModeStorage;

  public NightModeStorageFactory(Provider<Resources> resources, Provider<AppNightModeStorage> nightModeStorage) {
    this.resources = resources;
    this.nightModeStorage = nightModeStorage;
  }

  @Override
  public ThemeSelectorViewModel get() {
    // Both providers are queried on every call, so each returned view model is new; Resources goes
    // first, then night-mode storage.
    return new ThemeSelectorViewModel(resources.get(), nightModeStorage.get());
  }
}
