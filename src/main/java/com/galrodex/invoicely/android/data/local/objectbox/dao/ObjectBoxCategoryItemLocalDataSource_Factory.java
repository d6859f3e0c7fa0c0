/*
 * Creates ObjectBoxCategoryItemLocalDataSource instances for javax.inject.Provider consumers.
 * get() takes a BoxStore and a SchedulerProvider from the stored providers and passes them to
 * newInstance, which invokes the constructor, so each get() returns a new instance. create() wraps
 * the providers without resolving them.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao;

import app.core.schedulers.SchedulerProvider;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ObjectBoxCategoryItemLocalDataSource_Factory implements Provider<ObjectBoxCategoryItemLocalDataSource> {
  public final Provider<BoxStore> boxStoreProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public ObjectBoxCategoryItemLocalDataSource_Factory(Provider<BoxStore> boxStoreProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ObjectBoxCategoryItemLocalDataSource get() {
    return newInstance(boxStoreProvider.get(), schedulerProvider.get());
  }

  /**
   * Only stores the providers; errors from resolving them appear later, in get().
   */
  public static ObjectBoxCategoryItemLocalDataSource_Factory create(
      Provider<BoxStore> boxStoreProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ObjectBoxCategoryItemLocalDataSource_Factory(boxStoreProvider, schedulerProvider);
  }

  public static ObjectBoxCategoryItemLocalDataSource newInstance(BoxStore boxStore,
      SchedulerProvider schedulerProvider) {
    return new ObjectBoxCategoryItemLocalDataSource(boxStore, schedulerProvider);
  }
}
