/*
 * Supplies ObjectBoxBillsLocalDataSource objects through the javax.inject.Provider contract. get()
 * pulls a BoxStore, a SchedulerProvider and a TimeProvider from the stored providers and hands
 * them to newInstance, which runs the constructor. Each call therefore yields a fresh data source.
 * create() builds the factory without resolving any dependency.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao;

import app.core.schedulers.SchedulerProvider;

import app.core.time.TimeProvider;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ObjectBoxBillsLocalDataSource_Factory implements Provider<ObjectBoxBillsLocalDataSource> {
  public final Provider<BoxStore> boxStoreProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<TimeProvider> timeProvider;

  public ObjectBoxBillsLocalDataSource_Factory(Provider<BoxStore> boxStoreProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<TimeProvider> timeProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.schedulerProvider = schedulerProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public ObjectBoxBillsLocalDataSource get() {
    // All three providers are queried at call time, left to right, so a failure in any of them
    // appears here rather than when the factory is created.
    return newInstance(boxStoreProvider.get(), schedulerProvider.get(), timeProvider.get());
  }

  public static ObjectBoxBillsLocalDataSource_Factory create(Provider<BoxStore> boxStoreProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<TimeProvider> timeProvider) {
    return new ObjectBoxBillsLocalDataSource_Factory(boxStoreProvider, schedulerProvider, timeProvider);
  }

  public static ObjectBoxBillsLocalDataSource newInstance(BoxStore boxStore,
      SchedulerProvider schedulerProvider, TimeProvider timeProvider) {
    return new ObjectBoxBillsLocalDataSource(boxStore, schedulerProvider, timeProvider);
  }
}
