/*
 * Supplies ObjectBoxStatementPaymentLocalDataSource instances through the javax.inject Provider
 * interface from a BoxStore provider and a SchedulerProvider provider. create() builds the factory
 * from the two providers. get() resolves both and forwards them to newInstance, which invokes the
 * constructor.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao;

import app.core.schedulers.SchedulerProvider;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ObjectBoxStatementPaymentLocalDataSource_Factory implements Provider<ObjectBoxStatementPaymentLocalDataSource>{
  public final Provider<BoxStore> boxStoreProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public ObjectBoxStatementPaymentLocalDataSource_Factory(
      Provider<BoxStore> boxStoreProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * get() delegates to newInstance, so construction lives in one place for both the provider path
   * and direct callers.
   */
  @Override
  public ObjectBoxStatementPaymentLocalDataSource get() {
    return newInstance(boxStoreProvider.get(), schedulerProvider.get());
  }

  public static ObjectBoxStatementPaymentLocalDataSource_Factory create(
      Provider<BoxStore> boxStoreProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ObjectBoxStatementPaymentLocalDataSource_Factory(boxStoreProvider, schedulerProvider);
  }

  public static ObjectBoxStatementPaymentLocalDataSource newInstance(BoxStore boxStore,
      SchedulerProvider schedulerProvider) {
    return new ObjectBoxStatementPaymentLocalDataSource(boxStore, schedulerProvider);
  }
}
