/*
 * Supplies LocalDownloadStorage objects built from an Android Context, SharedPreferences and a
 * Gson instance. Each get fetches all three from the stored providers, in that order, and hands
 * them to newInstance, which constructs a new storage; the factory keeps no reference to what it
 * builds.
 */
package com.galrodex.invoicely.android.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class LocalDownloadStorage_Factory implements Provider<LocalDownloadStorage> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<Gson> gsonProvider;

  public LocalDownloadStorage_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LocalDownloadStorage get() {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static LocalDownloadStorage_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new LocalDownloadStorage_Factory(contextProvider, sharedPreferencesProvider, gsonProvider);
  }

  /**
   * Direct construction path for callers already holding the three dependencies; the parameter
   * order matches the constructor and must stay Context, preferences, Gson.
   */
  public static LocalDownloadStorage newInstance(Context context,
      SharedPreferences sharedPreferences, Gson gson) {
    return new LocalDownloadStorage(context, sharedPreferences, gson);
  }
}
