/*
 * Supplies LocalStatisticStorage objects from SharedPreferences and Gson providers: get resolves
 * the preferences first, then Gson, and passes both to newInstance, which calls the constructor
 * each time, so no result is reused across calls.
 */
package com.galrodex.invoicely.android.data.local;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class LocalStatisticStorage_Factory implements Provider<LocalStatisticStorage> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<Gson> gsonProvider;

  public LocalStatisticStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LocalStatisticStorage get() {
    return newInstance(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  /**
   * Same as the constructor; the providers are only stored here and are first used on the next get
   * call.
   */
  public static LocalStatisticStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new LocalStatisticStorage_Factory(sharedPreferencesProvider, gsonProvider);
  }

  public static LocalStatisticStorage newInstance(SharedPreferences sharedPreferences, Gson gson) {
    return new LocalStatisticStorage(sharedPreferences, gson);
  }
}
