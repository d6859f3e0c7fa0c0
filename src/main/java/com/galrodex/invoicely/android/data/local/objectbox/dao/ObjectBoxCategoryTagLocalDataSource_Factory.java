/*
 * Returns new ObjectBoxCategoryTagLocalDataSource objects through javax.inject.Provider. get()
 * resolves the BoxStore provider, then the SchedulerProvider provider, and passes both to
 * newInstance, which runs the constructor. Each call builds a separate instance; create() merely
 * stores the providers.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao;

import app.core.schedulers.SchedulerProvider;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ObjectBoxCategoryTagLocalDataSource_Factory implements Provider<ObjectBoxCategoryTagLocalDataSource> {
  public final Provider<BoxStore> boxStoreProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public ObjectBoxCategoryTagLocalDataSource_Factory(Provider<BoxStore> boxStoreProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ObjectBoxCategoryTagLocalDataSource get() {
    // A new data source is constructed on every call, since the result is not kept.
    return newInstance(boxStoreProvider.get(), schedulerProvider.get());
  }

  public static ObjectBoxCategoryTagLocalDataSource_Factory create(
      Provider<BoxStore> boxStoreProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ObjectBoxCategoryTagLocalDataSource_Factory(boxStoreProvider, schedulerProvider);
  }

  public static ObjectBoxCategoryTagLocalDataSource newInstance(BoxStore boxStore,
      SchedulerProvider schedulerProvider) {
    return new ObjectBoxCategoryTagLocalDataSource(boxStore, schedulerProvider);
  }
}
