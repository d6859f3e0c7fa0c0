/*
 * Supplies ObjectBoxFileInfoLocalDataSource objects through javax.inject.Provider. get() fetches a
 * BoxStore and a SchedulerProvider from the stored providers and forwards them to newInstance,
 * which runs the constructor, so every call builds a separate instance. create() keeps the
 * providers unresolved.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao;

import app.core.schedulers.SchedulerProvider;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ObjectBoxFileInfoLocalDataSource_Factory implements Provider<ObjectBoxFileInfoLocalDataSource> {
  public final Provider<BoxStore> boxStoreProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public ObjectBoxFileInfoLocalDataSource_Factory(Provider<BoxStore> boxStoreProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ObjectBoxFileInfoLocalDataSource get() {
    return newInstance(boxStoreProvider.get(), schedulerProvider.get());
  }

  public static ObjectBoxFileInfoLocalDataSource_Factory create(
      Provider<BoxStore> boxStoreProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ObjectBoxFileInfoLocalDataSource_Factory(boxStoreProvider, schedulerProvider);
  }

  /**
   * Lets callers that already hold both values construct the data source directly.
   */
  public static ObjectBoxFileInfoLocalDataSource newInstance(BoxStore boxStore,
      SchedulerProvider schedulerProvider) {
    return new ObjectBoxFileInfoLocalDataSource(boxStore, schedulerProvider);
  }
}
