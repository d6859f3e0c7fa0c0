/*
 * Supplies LocalUserStorage objects from the same pair of dependencies as
 * LocalBusinessStorage_Factory, SharedPreferences and a BoxStore. Each get asks both providers for
 * a value and constructs a new storage through newInstance.
 */
package com.galrodex.invoicely.android.data.local;

import android.content.SharedPreferences;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class LocalUserStorage_Factory implements Provider<LocalUserStorage> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<BoxStore> boxStoreProvider;

  public LocalUserStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BoxStore> boxStoreProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public LocalUserStorage get() {
    // If the preferences provider throws, the BoxStore provider is never queried and no storage is
    // created.
    return newInstance(sharedPreferencesProvider.get(), boxStoreProvider.get());
  }

  public static LocalUserStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<BoxStore> boxStoreProvider) {
    return new LocalUserStorage_Factory(sharedPreferencesProvider, boxStoreProvider);
  }

  public static LocalUserStorage newInstance(SharedPreferences sharedPreferences,
      BoxStore boxStore) {
    return new LocalUserStorage(sharedPreferences, boxStore);
  }
}
