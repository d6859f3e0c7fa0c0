/*
 * Creates ObjectBoxMileagesLocalDataSource objects through javax.inject.Provider. get() pulls a
 * BoxStore and a SchedulerProvider from the stored providers and hands them to newInstance, which
 * runs the constructor, so each call yields a fresh data source. create() only records the
 * providers.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao;

import app.core.schedulers.SchedulerProvider;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ObjectBoxMileagesLocalDataSource_Factory implements Provider<ObjectBoxMileagesLocalDataSource> {
  public final Provider<BoxStore> boxStoreProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public ObjectBoxMileagesLocalDataSource_Factory(Provider<BoxStore> boxStoreProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ObjectBoxMileagesLocalDataSource get() {
    return newInstance(boxStoreProvider.get(), schedulerProvider.get());
  }

  public static ObjectBoxMileagesLocalDataSource_Factory create(
      Provider<BoxStore> boxStoreProvider, Provider<SchedulerProvider> schedulerProvider) {
    // No dependency is resolved here; failures from the providers show up only in get().
    return new ObjectBoxMileagesLocalDataSource_Factory(boxStoreProvider, schedulerProvider);
  }

  public static ObjectBoxMileagesLocalDataSource newInstance(BoxStore boxStore,
      SchedulerProvider schedulerProvider) {
    return new ObjectBoxMileagesLocalDataSource(boxStore, schedulerProvider);
  }
}
