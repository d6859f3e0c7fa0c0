/*
 * Builds ObjectBoxEstimatesLocalDataSource objects through javax.inject.Provider. get() resolves a
 * BoxStore, a SchedulerProvider and a TimeProvider from the stored providers and passes them to
 * newInstance, which calls the constructor, so each call yields a fresh data source. create() only
 * stores the three providers.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao;

import app.core.schedulers.SchedulerProvider;

import app.core.time.TimeProvider;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ObjectBoxEstimatesLocalDataSource_Factory implements Provider<ObjectBoxEstimatesLocalDataSource> {
  public final Provider<BoxStore> boxStoreProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<TimeProvider> timeProvider;

  public ObjectBoxEstimatesLocalDataSource_Factory(Provider<BoxStore> boxStoreProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<TimeProvider> timeProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.schedulerProvider = schedulerProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public ObjectBoxEstimatesLocalDataSource get() {
    // The three providers are queried left to right on every call; an exception from any one of
    // them propagates from here.
    return newInstance(boxStoreProvider.get(), schedulerProvider.get(), timeProvider.get());
  }

  public static ObjectBoxEstimatesLocalDataSource_Factory create(
      Provider<BoxStore> boxStoreProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<TimeProvider> timeProvider) {
    return new ObjectBoxEstimatesLocalDataSource_Factory(boxStoreProvider, schedulerProvider, timeProvider);
  }

  /**
   * Parameter order must match the constructor: store, schedulers, then time.
   */
  public static ObjectBoxEstimatesLocalDataSource newInstance(BoxStore boxStore,
      SchedulerProvider schedulerProvider, TimeProvider timeProvider) {
    return new ObjectBoxEstimatesLocalDataSource(boxStore, schedulerProvider, timeProvider);
  }
}
