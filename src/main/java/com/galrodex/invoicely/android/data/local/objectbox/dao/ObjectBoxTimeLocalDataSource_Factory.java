/*
 * Supplies ObjectBoxTimeLocalDataSource instances through the javax.inject Provider interface from
 * a BoxStore provider and a SchedulerProvider provider. create() builds the factory from the two
 * providers. get() resolves both and forwards them to newInstance, which invokes the constructor.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao;

import app.core.schedulers.SchedulerProvider;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ObjectBoxTimeLocalDataSource_Factory implements Provider<ObjectBoxTimeLocalDataSource>{
  public final Provider<BoxStore> boxStoreProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public ObjectBoxTimeLocalDataSource_Factory(Provider<BoxStore> boxStoreProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ObjectBoxTimeLocalDataSource get() {
    // Every call builds a new data source from freshly resolved provider values.
    return newInstance(boxStoreProvider.get(), schedulerProvider.get());
  }

  public static ObjectBoxTimeLocalDataSource_Factory create(
      Provider<BoxStore> boxStoreProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ObjectBoxTimeLocalDataSource_Factory(boxStoreProvider, schedulerProvider);
  }

  public static ObjectBoxTimeLocalDataSource newInstance(BoxStore boxStore,
      SchedulerProvider schedulerProvider) {
    return new ObjectBoxTimeLocalDataSource(boxStore, schedulerProvider);
  }
}
