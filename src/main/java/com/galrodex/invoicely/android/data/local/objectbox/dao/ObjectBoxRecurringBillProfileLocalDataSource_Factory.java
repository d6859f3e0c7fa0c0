/*
 * Builds ObjectBoxRecurringBillProfileLocalDataSource instances through javax.inject.Provider.
 * get() resolves a BoxStore, a SchedulerProvider and a TimeProvider from the stored providers and
 * passes them to newInstance, which calls the constructor. Each get() therefore returns a new
 * object. create() and the constructor only keep the three providers for later resolution.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao;

import app.core.schedulers.SchedulerProvider;

import app.core.time.TimeProvider;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ObjectBoxRecurringBillProfileLocalDataSource_Factory implements Provider<ObjectBoxRecurringBillProfileLocalDataSource> {
  public final Provider<BoxStore> boxStoreProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<TimeProvider> timeProvider;

  public ObjectBoxRecurringBillProfileLocalDataSource_Factory(
      Provider<BoxStore> boxStoreProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<TimeProvider> timeProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.schedulerProvider = schedulerProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public ObjectBoxRecurringBillProfileLocalDataSource get() {
    // The three providers are queried left to right each time, so any provider that throws stops
    // construction here.
    return newInstance(boxStoreProvider.get(), schedulerProvider.get(), timeProvider.get());
  }

  public static ObjectBoxRecurringBillProfileLocalDataSource_Factory create(
      Provider<BoxStore> boxStoreProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<TimeProvider> timeProvider) {
    return new ObjectBoxRecurringBillProfileLocalDataSource_Factory(boxStoreProvider, schedulerProvider, timeProvider);
  }

  /**
   * Callable directly when all three values are already resolved; argument order must follow the
   * constructor.
   */
  public static ObjectBoxRecurringBillProfileLocalDataSource newInstance(BoxStore boxStore,
      SchedulerProvider schedulerProvider, TimeProvider timeProvider) {
    return new ObjectBoxRecurringBillProfileLocalDataSource(boxStore, schedulerProvider, timeProvider);
  }
}
