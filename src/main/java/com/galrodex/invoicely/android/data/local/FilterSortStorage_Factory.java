/*
 * Supplies FilterSortStorage instances. Each get pulls SharedPreferences and LocalBusinessStorage
 * from the two stored providers and passes them to the constructor through newInstance. Whether
 * those dependencies are shared between results depends only on the providers given to create or
 * the constructor.
 */
package com.galrodex.invoicely.android.data.local;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class FilterSortStorage_Factory implements Provider<FilterSortStorage> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalBusinessStorage> businessStorageProvider;

  public FilterSortStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalBusinessStorage> businessStorageProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.businessStorageProvider = businessStorageProvider;
  }

  @Override
  public FilterSortStorage get() {
    return newInstance(sharedPreferencesProvider.get(), businessStorageProvider.get());
  }

  public static FilterSortStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalBusinessStorage> businessStorageProvider) {
    return new FilterSortStorage_Factory(sharedPreferencesProvider, businessStorageProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the object directly, without providers;
   * get also routes through here.
   */
  public static FilterSortStorage newInstance(SharedPreferences sharedPreferences,
      LocalBusinessStorage businessStorage) {
    return new FilterSortStorage(sharedPreferences, businessStorage);
  }
}
