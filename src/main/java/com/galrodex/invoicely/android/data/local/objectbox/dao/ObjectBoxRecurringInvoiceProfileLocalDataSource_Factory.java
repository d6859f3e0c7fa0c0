/*
 * Supplies ObjectBoxRecurringInvoiceProfileLocalDataSource instances through the javax.inject
 * Provider interface by combining three dependency providers: a BoxStore, a SchedulerProvider and
 * a TimeProvider. create() wraps the three providers in a factory. get() pulls one value from each
 * and hands them to the static newInstance, which calls the constructor directly.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao;

import app.core.schedulers.SchedulerProvider;

import app.core.time.TimeProvider;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ObjectBoxRecurringInvoiceProfileLocalDataSource_Factory implements Provider<ObjectBoxRecurringInvoiceProfileLocalDataSource>{
  public final Provider<BoxStore> boxStoreProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<TimeProvider> timeProvider;

  public ObjectBoxRecurringInvoiceProfileLocalDataSource_Factory(
      Provider<BoxStore> boxStoreProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<TimeProvider> timeProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.schedulerProvider = schedulerProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public ObjectBoxRecurringInvoiceProfileLocalDataSource get() {
    // A new data source is built on each call, and every provider is asked again each time, so
    // whether the store or schedulers are shared depends on how those providers are bound.
    return newInstance(boxStoreProvider.get(), schedulerProvider.get(), timeProvider.get());
  }

  public static ObjectBoxRecurringInvoiceProfileLocalDataSource_Factory create(
      Provider<BoxStore> boxStoreProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<TimeProvider> timeProvider) {
    return new ObjectBoxRecurringInvoiceProfileLocalDataSource_Factory(boxStoreProvider, schedulerProvider, timeProvider);
  }

  public static ObjectBoxRecurringInvoiceProfileLocalDataSource newInstance(BoxStore boxStore,
      SchedulerProvider schedulerProvider, TimeProvider timeProvider) {
    return new ObjectBoxRecurringInvoiceProfileLocalDataSource(boxStore, schedulerProvider, timeProvider);
  }
}
