/*
 * Produces RepositoryBusinessHelper instances from a LocalBusinessStorage provider and a
 * CurrentBusinessProvider provider. get pulls one value from each, in that order, and forwards
 * them to newInstance, the single call site of the helper constructor. create merely wraps the
 * constructor.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.local.LocalBusinessStorage;

import app.auth.CurrentBusinessProvider;

import javax.inject.Provider;

public final class RepositoryBusinessHelper_Factory implements Provider<RepositoryBusinessHelper> {
  public final Provider<LocalBusinessStorage> localBusinessStorageProvider;

  /**
   * Holds the source of the CurrentBusinessProvider dependency. It is read second in get and
   * becomes the helper's second constructor argument.
   */
  public final Provider<CurrentBusinessProvider> businessObserverProvider;

  public RepositoryBusinessHelper_Factory(
      Provider<LocalBusinessStorage> localBusinessStorageProvider,
      Provider<CurrentBusinessProvider> businessObserverProvider) {
    this.localBusinessStorageProvider = localBusinessStorageProvider;
    this.businessObserverProvider = businessObserverProvider;
  }

  @Override
  public RepositoryBusinessHelper get() {
    // Each call yields a new helper. If the storage provider throws, the second provider is never
    // queried.
    return newInstance(localBusinessStorageProvider.get(), businessObserverProvider.get());
  }

  public static RepositoryBusinessHelper_Factory create(
      Provider<LocalBusinessStorage> localBusinessStorageProvider,
      Provider<CurrentBusinessProvider> businessObserverProvider) {
    return new RepositoryBusinessHelper_Factory(localBusinessStorageProvider, businessObserverProvider);
  }

  public static RepositoryBusinessHelper newInstance(LocalBusinessStorage localBusinessStorage,
      CurrentBusinessProvider businessObserver) {
    return new RepositoryBusinessHelper(localBusinessStorage, businessObserver);
  }
}
