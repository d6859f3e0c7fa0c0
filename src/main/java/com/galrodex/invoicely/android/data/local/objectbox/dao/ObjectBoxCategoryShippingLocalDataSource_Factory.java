/*
 * Supplies ObjectBoxCategoryShippingLocalDataSource objects through javax.inject.Provider. get()
 * pulls the BoxStore and SchedulerProvider from the stored providers and hands them to
 * newInstance, which calls the constructor, so each get() yields a fresh object. create() only
 * records the two providers.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao;

import app.core.schedulers.SchedulerProvider;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ObjectBoxCategoryShippingLocalDataSource_Factory implements Provider<ObjectBoxCategoryShippingLocalDataSource> {
  public final Provider<BoxStore> boxStoreProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public ObjectBoxCategoryShippingLocalDataSource_Factory(Provider<BoxStore> boxStoreProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ObjectBoxCategoryShippingLocalDataSource get() {
    return newInstance(boxStoreProvider.get(), schedulerProvider.get());
  }

  public static ObjectBoxCategoryShippingLocalDataSource_Factory create(
      Provider<BoxStore> boxStoreProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ObjectBoxCategoryShippingLocalDataSource_Factory(boxStoreProvider, schedulerProvider);
  }

  /**
   * Lets a caller that already holds both values build the data source without going through the
   * providers.
   */
  public static ObjectBoxCategoryShippingLocalDataSource newInstance(BoxStore boxStore,
      SchedulerProvider schedulerProvider) {
    return new ObjectBoxCategoryShippingLocalDataSource(boxStore, schedulerProvider);
  }
}
