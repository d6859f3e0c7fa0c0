/*
 * Supplies ObjectBoxClientsLocalDataSource instances through javax.inject.Provider. get() pulls
 * the BoxStore and SchedulerProvider from the stored providers and hands them to newInstance,
 * which calls the constructor, so each call yields a new data source. create() only records the
 * providers.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao;

import app.core.schedulers.SchedulerProvider;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ObjectBoxClientsLocalDataSource_Factory implements Provider<ObjectBoxClientsLocalDataSource> {
  public final Provider<BoxStore> boxStoreProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public ObjectBoxClientsLocalDataSource_Factory(Provider<BoxStore> boxStoreProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ObjectBoxClientsLocalDataSource get() {
    // Nothing is cached, so every call constructs a separate object.
    return newInstance(boxStoreProvider.get(), schedulerProvider.get());
  }

  public static ObjectBoxClientsLocalDataSource_Factory create(
      Provider<BoxStore> boxStoreProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ObjectBoxClientsLocalDataSource_Factory(boxStoreProvider, schedulerProvider);
  }

  public static ObjectBoxClientsLocalDataSource newInstance(BoxStore boxStore,
      SchedulerProvider schedulerProvider) {
    return new ObjectBoxClientsLocalDataSource(boxStore, schedulerProvider);
  }
}
