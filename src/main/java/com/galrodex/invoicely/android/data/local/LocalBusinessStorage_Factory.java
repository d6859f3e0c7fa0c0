/*
 * Supplies LocalBusinessStorage objects built from SharedPreferences and an ObjectBox BoxStore,
 * both fetched from stored providers each time get runs. The factory keeps no built instance, so
 * any reuse of a result is up to the caller.
 */
package com.galrodex.invoicely.android.data.local;

import android.content.SharedPreferences;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class LocalBusinessStorage_Factory implements Provider<LocalBusinessStorage> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<BoxStore> boxStoreProvider;

  public LocalBusinessStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BoxStore> boxStoreProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public LocalBusinessStorage get() {
    // The preferences provider is asked first, then the BoxStore provider; an exception from
    // either stops construction before the storage exists.
    return newInstance(sharedPreferencesProvider.get(), boxStoreProvider.get());
  }

  public static LocalBusinessStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<BoxStore> boxStoreProvider) {
    return new LocalBusinessStorage_Factory(sharedPreferencesProvider, boxStoreProvider);
  }

  public static LocalBusinessStorage newInstance(SharedPreferences sharedPreferences,
      BoxStore boxStore) {
    return new LocalBusinessStorage(sharedPreferences, boxStore);
  }
}
