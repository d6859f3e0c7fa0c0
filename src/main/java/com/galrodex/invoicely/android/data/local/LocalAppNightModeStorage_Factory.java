/*
 * Supplies LocalAppNightModeStorage objects from a single SharedPreferences provider: get fetches
 * the preferences and forwards them to newInstance, which builds a new storage on every call.
 */
package com.galrodex.invoicely.android.data.local;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class LocalAppNightModeStorage_Factory implements Provider<LocalAppNightModeStorage> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocalAppNightModeStorage_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocalAppNightModeStorage get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the provider is only stored here and is first queried
   * when get runs.
   */
  public static LocalAppNightModeStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocalAppNightModeStorage_Factory(sharedPreferencesProvider);
  }

  public static LocalAppNightModeStorage newInstance(SharedPreferences sharedPreferences) {
    return new LocalAppNightModeStorage(sharedPreferences);
  }
}
