/*
 * Constructs InvoiceActivityRepository objects out of a remote data service, a local data source
 * of StatementActivity records, business storage and a RepositoryBusinessHelper. The estimate
 * activity factory uses the same four dependency types in the same order; only the repository it
 * builds differs. The providers are set once, and each get() pulls one value from every provider
 * before calling newInstance.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.local.LocalDataSource;
import com.galrodex.invoicely.android.data.model.StatementActivity;
import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.auth.BusinessStorage;

import javax.inject.Provider;

public final class InvoiceActivityRepository_Factory implements Provider {
  public final Provider<RemoteDataService> remoteServiceProvider;

  /**
   * Provider for the StatementActivity data source, the repository's second constructor argument.
   */
  public final Provider<LocalDataSource<StatementActivity>> daoProvider;

  public final Provider<BusinessStorage> businessStorageProvider;

  public final Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider;

  public InvoiceActivityRepository_Factory(Provider<RemoteDataService> remoteServiceProvider,
      Provider<LocalDataSource<StatementActivity>> daoProvider,
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
    this.daoProvider = daoProvider;
    this.businessStorageProvider = businessStorageProvider;
    this.repositoryBusinessHelperProvider = repositoryBusinessHelperProvider;
  }

  @Override
  public InvoiceActivityRepository get() {
    // Providers are asked left to right, and every call returns a fresh repository.
    return newInstance(remoteServiceProvider.get(), daoProvider.get(), businessStorageProvider.get(), repositoryBusinessHelperProvider.get());
  }

  public static InvoiceActivityRepository_Factory create(
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<LocalDataSource<StatementActivity>> daoProvider,
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    return new InvoiceActivityRepository_Factory(remoteServiceProvider, daoProvider, businessStorageProvider, repositoryBusinessHelperProvider);
  }

  /**
   * Arguments pass straight to the constructor without checks, so a null value reaches the
   * repository unchanged.
   */
  public static InvoiceActivityRepository newInstance(RemoteDataService remoteService,
      LocalDataSource<StatementActivity> dao, BusinessStorage businessStorage,
      RepositoryBusinessHelper repositoryBusinessHelper) {
    return new InvoiceActivityRepository(remoteService, dao, businessStorage, repositoryBusinessHelper);
  }
}
