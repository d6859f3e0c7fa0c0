/*
 * Hands out ObjectBoxCategoryDiscountLocalDataSource instances through javax.inject.Provider.
 * get() fetches a BoxStore and a SchedulerProvider from the stored providers and forwards them to
 * newInstance, which calls the constructor. Each get() therefore returns a new object. create()
 * only stores the two providers.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao;

import app.core.schedulers.SchedulerProvider;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ObjectBoxCategoryDiscountLocalDataSource_Factory implements Provider<ObjectBoxCategoryDiscountLocalDataSource> {
  public final Provider<BoxStore> boxStoreProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public ObjectBoxCategoryDiscountLocalDataSource_Factory(Provider<BoxStore> boxStoreProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ObjectBoxCategoryDiscountLocalDataSource get() {
    return newInstance(boxStoreProvider.get(), schedulerProvider.get());
  }

  public static ObjectBoxCategoryDiscountLocalDataSource_Factory create(
      Provider<BoxStore> boxStoreProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ObjectBoxCategoryDiscountLocalDataSource_Factory(boxStoreProvider, schedulerProvider);
  }

  /**
   * Can be called directly when both values are already resolved; it bypasses the providers
   * entirely.
   */
  public static ObjectBoxCategoryDiscountLocalDataSource newInstance(BoxStore boxStore,
      SchedulerProvider schedulerProvider) {
    return new ObjectBoxCategoryDiscountLocalDataSource(boxStore, schedulerProvider);
  }
}
