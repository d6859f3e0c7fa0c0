/*
 * Assembles EstimateActivityRepository objects from four dependencies: a remote data service, a
 * local data source of StatementActivity records, business storage and a RepositoryBusinessHelper.
 * The providers are fixed at construction, either directly or through create(), and each get()
 * asks every provider once, in parameter order, before handing the values to newInstance. Because
 * newInstance is static, code that already holds the four dependencies can build a repository
 * without providers.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.local.LocalDataSource;
import com.galrodex.invoicely.android.data.model.StatementActivity;
import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.auth.BusinessStorage;

import javax.inject.Provider;

public final class EstimateActivityRepository_Factory implements Provider {
  public final Provider<RemoteDataService> remoteServiceProvider;

  /**
   * Holds the provider for the StatementActivity local data source, which the repository receives
   * as its second argument.
   */
  public final Provider<LocalDataSource<StatementActivity>> daoProvider;

  public final Provider<BusinessStorage> businessStorageProvider;

  public final Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider;

  public EstimateActivityRepository_Factory(Provider<RemoteDataService> remoteServiceProvider,
      Provider<LocalDataSource<StatementActivity>> daoProvider,
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
    this.daoProvider = daoProvider;
    this.businessStorageProvider = businessStorageProvider;
    this.repositoryBusinessHelperProvider = repositoryBusinessHelperProvider;
  }

  @Override
  public EstimateActivityRepository get() {
    // Every call yields a new repository; whether the dependencies inside it are shared between
    // calls depends on the providers given.
    return newInstance(remoteServiceProvider.get(), daoProvider.get(), businessStorageProvider.get(), repositoryBusinessHelperProvider.get());
  }

  public static EstimateActivityRepository_Factory create(
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<LocalDataSource<StatementActivity>> daoProvider,
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    return new EstimateActivityRepository_Factory(remoteServiceProvider, daoProvider, businessStorageProvider, repositoryBusinessHelperProvider);
  }

  public static EstimateActivityRepository newInstance(RemoteDataService remoteService,
      LocalDataSource<StatementActivity> dao, BusinessStorage businessStorage,
      RepositoryBusinessHelper repositoryBusinessHelper) {
    return new EstimateActivityRepository(remoteService, dao, businessStorage, repositoryBusinessHelper);
  }
}
