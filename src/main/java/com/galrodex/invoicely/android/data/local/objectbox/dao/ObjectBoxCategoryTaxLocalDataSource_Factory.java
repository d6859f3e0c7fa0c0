/*
 * Provides ObjectBoxCategoryTaxLocalDataSource objects through javax.inject.Provider. get()
 * fetches the BoxStore and SchedulerProvider from the stored providers and forwards them to
 * newInstance, which runs the constructor, so every call yields a fresh instance. create() keeps
 * the providers without resolving them.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao;

import app.core.schedulers.SchedulerProvider;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ObjectBoxCategoryTaxLocalDataSource_Factory implements Provider<ObjectBoxCategoryTaxLocalDataSource> {
  public final Provider<BoxStore> boxStoreProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public ObjectBoxCategoryTaxLocalDataSource_Factory(Provider<BoxStore> boxStoreProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ObjectBoxCategoryTaxLocalDataSource get() {
    // Both providers are queried on each call, so a failure in either one surfaces here.
    return newInstance(boxStoreProvider.get(), schedulerProvider.get());
  }

  public static ObjectBoxCategoryTaxLocalDataSource_Factory create(
      Provider<BoxStore> boxStoreProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ObjectBoxCategoryTaxLocalDataSource_Factory(boxStoreProvider, schedulerProvider);
  }

  public static ObjectBoxCategoryTaxLocalDataSource newInstance(BoxStore boxStore,
      SchedulerProvider schedulerProvider) {
    return new ObjectBoxCategoryTaxLocalDataSource(boxStore, schedulerProvider);
  }
}
