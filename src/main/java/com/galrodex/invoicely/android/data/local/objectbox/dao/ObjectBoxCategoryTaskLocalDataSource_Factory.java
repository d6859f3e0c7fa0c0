/*
 * Builds ObjectBoxCategoryTaskLocalDataSource instances on request through javax.inject.Provider.
 * get() takes a BoxStore and a SchedulerProvider from the stored providers and gives them to
 * newInstance, which calls the constructor, so each get() returns a new object. create() defers
 * all resolution to get().
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao;

import app.core.schedulers.SchedulerProvider;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ObjectBoxCategoryTaskLocalDataSource_Factory implements Provider<ObjectBoxCategoryTaskLocalDataSource> {
  public final Provider<BoxStore> boxStoreProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public ObjectBoxCategoryTaskLocalDataSource_Factory(Provider<BoxStore> boxStoreProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ObjectBoxCategoryTaskLocalDataSource get() {
    return newInstance(boxStoreProvider.get(), schedulerProvider.get());
  }

  public static ObjectBoxCategoryTaskLocalDataSource_Factory create(
      Provider<BoxStore> boxStoreProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ObjectBoxCategoryTaskLocalDataSource_Factory(boxStoreProvider, schedulerProvider);
  }

  /**
   * Parameter order mirrors the constructor; it can be used directly when both values are already
   * at hand.
   */
  public static ObjectBoxCategoryTaskLocalDataSource newInstance(BoxStore boxStore,
      SchedulerProvider schedulerProvider) {
    return new ObjectBoxCategoryTaskLocalDataSource(boxStore, schedulerProvider);
  }
}
