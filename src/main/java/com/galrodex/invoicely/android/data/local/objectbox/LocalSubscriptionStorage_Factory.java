/*
 * Builds LocalSubscriptionStorage objects for any code that asks a javax.inject.Provider for one.
 * The factory keeps one provider per constructor dependency. get() resolves all three and passes
 * the values to newInstance, which calls the constructor, so each get() returns a new storage
 * object. create() only stores the providers, so nothing is resolved until get() runs.
 */
package com.galrodex.invoicely.android.data.local.objectbox;

import android.content.SharedPreferences;

import app.core.schedulers.SchedulerProvider;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class LocalSubscriptionStorage_Factory implements Provider<LocalSubscriptionStorage> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<BoxStore> boxStoreProvider;

  public LocalSubscriptionStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<BoxStore> boxStoreProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.schedulerProvider = schedulerProvider;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public LocalSubscriptionStorage get() {
    // Each dependency is fetched anew on this call, left to right in constructor order, so an
    // exception from any provider surfaces here.
    return newInstance(sharedPreferencesProvider.get(), schedulerProvider.get(), boxStoreProvider.get());
  }

  public static LocalSubscriptionStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<SchedulerProvider> schedulerProvider, Provider<BoxStore> boxStoreProvider) {
    return new LocalSubscriptionStorage_Factory(sharedPreferencesProvider, schedulerProvider, boxStoreProvider);
  }

  /**
   * Lets callers that already hold the three values skip the providers; the parameter order must
   * match the constructor.
   */
  public static LocalSubscriptionStorage newInstance(SharedPreferences sharedPreferences,
      SchedulerProvider schedulerProvider, BoxStore boxStore) {
    return new LocalSubscriptionStorage(sharedPreferences, schedulerProvider, boxStore);
  }
}
