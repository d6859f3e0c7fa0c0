/*
 * Hands out ObjectBoxContactLocalDataSource objects via javax.inject.Provider. get() resolves the
 * BoxStore and SchedulerProvider providers and passes the values to newInstance, which runs the
 * constructor, so each get() returns a new object. create() defers resolution until get().
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao;

import app.core.schedulers.SchedulerProvider;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ObjectBoxContactLocalDataSource_Factory implements Provider<ObjectBoxContactLocalDataSource> {
  public final Provider<BoxStore> boxStoreProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public ObjectBoxContactLocalDataSource_Factory(Provider<BoxStore> boxStoreProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ObjectBoxContactLocalDataSource get() {
    return newInstance(boxStoreProvider.get(), schedulerProvider.get());
  }

  public static ObjectBoxContactLocalDataSource_Factory create(
      Provider<BoxStore> boxStoreProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ObjectBoxContactLocalDataSource_Factory(boxStoreProvider, schedulerProvider);
  }

  /**
   * Usable directly when both dependencies are already resolved; the providers are skipped.
   */
  public static ObjectBoxContactLocalDataSource newInstance(BoxStore boxStore,
      SchedulerProvider schedulerProvider) {
    return new ObjectBoxContactLocalDataSource(boxStore, schedulerProvider);
  }
}
