/*
 * Produces ObjectBoxExpensesLocalDataSource instances through javax.inject.Provider. get() takes
 * the BoxStore and SchedulerProvider from the stored providers and hands them to newInstance,
 * which calls the constructor, so each get() returns a new object. create() merely stores the
 * providers.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao;

import app.core.schedulers.SchedulerProvider;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ObjectBoxExpensesLocalDataSource_Factory implements Provider<ObjectBoxExpensesLocalDataSource> {
  public final Provider<BoxStore> boxStoreProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public ObjectBoxExpensesLocalDataSource_Factory(Provider<BoxStore> boxStoreProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ObjectBoxExpensesLocalDataSource get() {
    // Both dependencies are resolved freshly each time this method runs.
    return newInstance(boxStoreProvider.get(), schedulerProvider.get());
  }

  public static ObjectBoxExpensesLocalDataSource_Factory create(
      Provider<BoxStore> boxStoreProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ObjectBoxExpensesLocalDataSource_Factory(boxStoreProvider, schedulerProvider);
  }

  public static ObjectBoxExpensesLocalDataSource newInstance(BoxStore boxStore,
      SchedulerProvider schedulerProvider) {
    return new ObjectBoxExpensesLocalDataSource(boxStore, schedulerProvider);
  }
}
