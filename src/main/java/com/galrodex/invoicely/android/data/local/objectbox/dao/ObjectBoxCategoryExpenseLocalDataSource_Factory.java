/*
 * Produces ObjectBoxCategoryExpenseLocalDataSource objects on demand through
 * javax.inject.Provider. get() resolves the BoxStore and SchedulerProvider providers in that order
 * and passes the results to newInstance, so every call constructs a separate data source. create()
 * and the constructor only keep the providers for later.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao;

import app.core.schedulers.SchedulerProvider;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ObjectBoxCategoryExpenseLocalDataSource_Factory implements Provider<ObjectBoxCategoryExpenseLocalDataSource> {
  public final Provider<BoxStore> boxStoreProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public ObjectBoxCategoryExpenseLocalDataSource_Factory(Provider<BoxStore> boxStoreProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ObjectBoxCategoryExpenseLocalDataSource get() {
    // Both dependencies are resolved each time this runs; nothing here caches the resulting
    // object.
    return newInstance(boxStoreProvider.get(), schedulerProvider.get());
  }

  public static ObjectBoxCategoryExpenseLocalDataSource_Factory create(
      Provider<BoxStore> boxStoreProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ObjectBoxCategoryExpenseLocalDataSource_Factory(boxStoreProvider, schedulerProvider);
  }

  public static ObjectBoxCategoryExpenseLocalDataSource newInstance(BoxStore boxStore,
      SchedulerProvider schedulerProvider) {
    return new ObjectBoxCategoryExpenseLocalDataSource(boxStore, schedulerProvider);
  }
}
