/*
 * Creates ObjectBoxCategoryTripLocalDataSource objects through javax.inject.Provider. get()
 * resolves a BoxStore and a SchedulerProvider from the stored providers and passes them to
 * newInstance, which invokes the constructor. Each get() therefore returns a new instance, and
 * create() only stores the providers.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao;

import app.core.schedulers.SchedulerProvider;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ObjectBoxCategoryTripLocalDataSource_Factory implements Provider<ObjectBoxCategoryTripLocalDataSource> {
  public final Provider<BoxStore> boxStoreProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public ObjectBoxCategoryTripLocalDataSource_Factory(Provider<BoxStore> boxStoreProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ObjectBoxCategoryTripLocalDataSource get() {
    return newInstance(boxStoreProvider.get(), schedulerProvider.get());
  }

  public static ObjectBoxCategoryTripLocalDataSource_Factory create(
      Provider<BoxStore> boxStoreProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ObjectBoxCategoryTripLocalDataSource_Factory(boxStoreProvider, schedulerProvider);
  }

  /**
   * Bypasses the providers, so callers must supply both values already resolved.
   */
  public static ObjectBoxCategoryTripLocalDataSource newInstance(BoxStore boxStore,
      SchedulerProvider schedulerProvider) {
    return new ObjectBoxCategoryTripLocalDataSource(boxStore, schedulerProvider);
  }
}
