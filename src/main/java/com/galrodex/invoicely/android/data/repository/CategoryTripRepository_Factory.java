/*
 * Builds CategoryTripRepository objects from four providers covering business storage, the remote
 * data service, a CategoryTrip LocalDataSource and the repository business helper. Holding the
 * providers costs nothing up front, because nothing is resolved until get() is called. Each get()
 * call then constructs one new repository via newInstance.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.local.LocalDataSource;
import com.galrodex.invoicely.android.data.model.CategoryTrip;
import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.auth.BusinessStorage;

import javax.inject.Provider;

/**
 * Any consumer typed against Provider of CategoryTripRepository can use this class directly.
 */
public final class CategoryTripRepository_Factory implements Provider<CategoryTripRepository> {
  public final Provider<BusinessStorage> businessStorageProvider;

  public final Provider<RemoteDataService> remoteServiceProvider;

  public final Provider<LocalDataSource<CategoryTrip>> dataSourceProvider;

  public final Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider;

  /**
   * Stores the providers without null checks; a null one surfaces as a NullPointerException inside
   * get().
   */
  public CategoryTripRepository_Factory(Provider<BusinessStorage> businessStorageProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<LocalDataSource<CategoryTrip>> dataSourceProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    this.businessStorageProvider = businessStorageProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryBusinessHelperProvider = repositoryBusinessHelperProvider;
  }

  @Override
  public CategoryTripRepository get() {
    // Resolution order matches the repository constructor: storage, remote service, data source,
    // helper.
    return newInstance(businessStorageProvider.get(), remoteServiceProvider.get(), dataSourceProvider.get(), repositoryBusinessHelperProvider.get());
  }

  public static CategoryTripRepository_Factory create(
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<LocalDataSource<CategoryTrip>> dataSourceProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    return new CategoryTripRepository_Factory(businessStorageProvider, remoteServiceProvider, dataSourceProvider, repositoryBusinessHelperProvider);
  }

  /**
   * For callers that already own the four dependencies; no provider is consulted.
   */
  public static CategoryTripRepository newInstance(BusinessStorage businessStorage,
      RemoteDataService remoteService, LocalDataSource<CategoryTrip> dataSource,
      RepositoryBusinessHelper repositoryBusinessHelper) {
    return new CategoryTripRepository(businessStorage, remoteService, dataSource, repositoryBusinessHelper);
  }
}
