/*
 * Supplies ObjectBoxSettingsLocalDataSource instances through the javax.inject Provider interface,
 * built from a BoxStore provider and a SchedulerProvider provider. create() wraps the two
 * providers in a factory. get() resolves both and passes them to newInstance, which calls the
 * constructor directly.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao;

import app.core.schedulers.SchedulerProvider;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ObjectBoxSettingsLocalDataSource_Factory implements Provider<ObjectBoxSettingsLocalDataSource>{
  public final Provider<BoxStore> boxStoreProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public ObjectBoxSettingsLocalDataSource_Factory(Provider<BoxStore> boxStoreProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ObjectBoxSettingsLocalDataSource get() {
    // Each call yields a fresh data source, and the argument order must match the constructor's
    // order: store, then schedulers.
    return newInstance(boxStoreProvider.get(), schedulerProvider.get());
  }

  public static ObjectBoxSettingsLocalDataSource_Factory create(
      Provider<BoxStore> boxStoreProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ObjectBoxSettingsLocalDataSource_Factory(boxStoreProvider, schedulerProvider);
  }

  public static ObjectBoxSettingsLocalDataSource newInstance(BoxStore boxStore,
      SchedulerProvider schedulerProvider) {
    return new ObjectBoxSettingsLocalDataSource(boxStore, schedulerProvider);
  }
}
