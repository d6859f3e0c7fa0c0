/*
 * Provides ObjectBoxInvoicesLocalDataSource objects through javax.inject.Provider. get() resolves
 * a BoxStore, a SchedulerProvider and a TimeProvider from the stored providers and passes them to
 * newInstance, which invokes the constructor, so each get() returns a new instance. create()
 * stores the three providers without resolving them.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao;

import app.core.schedulers.SchedulerProvider;

import app.core.time.TimeProvider;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ObjectBoxInvoicesLocalDataSource_Factory implements Provider<ObjectBoxInvoicesLocalDataSource> {
  public final Provider<BoxStore> boxStoreProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<TimeProvider> timeProvider;

  public ObjectBoxInvoicesLocalDataSource_Factory(Provider<BoxStore> boxStoreProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<TimeProvider> timeProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.schedulerProvider = schedulerProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public ObjectBoxInvoicesLocalDataSource get() {
    // All three providers are called on each invocation, in constructor order; nothing here keeps
    // the resulting object.
    return newInstance(boxStoreProvider.get(), schedulerProvider.get(), timeProvider.get());
  }

  public static ObjectBoxInvoicesLocalDataSource_Factory create(
      Provider<BoxStore> boxStoreProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<TimeProvider> timeProvider) {
    return new ObjectBoxInvoicesLocalDataSource_Factory(boxStoreProvider, schedulerProvider, timeProvider);
  }

  /**
   * Bypasses the providers, so callers must pass the store, the schedulers and the time source
   * already resolved.
   */
  public static ObjectBoxInvoicesLocalDataSource newInstance(BoxStore boxStore,
      SchedulerProvider schedulerProvider, TimeProvider timeProvider) {
    return new ObjectBoxInvoicesLocalDataSource(boxStore, schedulerProvider, timeProvider);
  }
}
