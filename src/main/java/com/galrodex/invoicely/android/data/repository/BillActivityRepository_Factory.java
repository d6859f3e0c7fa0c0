/*
 * Creates BillActivityRepository for dependency injection from four providers: the remote service,
 * a local data source of StatementActivity, business storage and a repository helper. get()
 * resolves all four in that order and forwards them to newInstance(), which calls the repository
 * constructor; create() is a static alias for the constructor. Nothing is cached here, so each
 * get() yields a separate repository.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.local.LocalDataSource;
import com.galrodex.invoicely.android.data.model.StatementActivity;
import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.auth.BusinessStorage;

import javax.inject.Provider;

public final class BillActivityRepository_Factory
    implements Provider<BillActivityRepository> {
  public final Provider<RemoteDataService> remoteServiceProvider;

  /**
   * Typed for StatementActivity, so only a source of that entity can be passed in; the raw
   * LocalDataSource in newInstance's Javadoc reflects type erasure in the link.
   */
  public final Provider<LocalDataSource<StatementActivity>> daoProvider;

  public final Provider<BusinessStorage> businessStorageProvider;

  public final Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider;

  public BillActivityRepository_Factory(Provider<RemoteDataService> remoteServiceProvider,
      Provider<LocalDataSource<StatementActivity>> daoProvider,
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    // Providers are kept unresolved; a null one only fails, with NullPointerException, when get()
    // runs.
    this.remoteServiceProvider = remoteServiceProvider;
    this.daoProvider = daoProvider;
    this.businessStorageProvider = businessStorageProvider;
    this.repositoryBusinessHelperProvider = repositoryBusinessHelperProvider;
  }

  @Override
  public BillActivityRepository get() {
    return newInstance(
        remoteServiceProvider.get(),
        daoProvider.get(),
        businessStorageProvider.get(),
        repositoryBusinessHelperProvider.get());
  }

  public static BillActivityRepository_Factory create(
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<LocalDataSource<StatementActivity>> daoProvider,
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    return new BillActivityRepository_Factory(
        remoteServiceProvider,
        daoProvider,
        businessStorageProvider,
        repositoryBusinessHelperProvider);
  }

  /**
   * Proxies {@link BillActivityRepository#BillActivityRepository(RemoteDataService,
   * LocalDataSource, BusinessStorage, RepositoryBusinessHelper)}.
   */
  public static BillActivityRepository newInstance(
      RemoteDataService remoteService,
      LocalDataSource<StatementActivity> dao,
      BusinessStorage businessStorage,
      RepositoryBusinessHelper repositoryBusinessHelper) {
    // Argument order must match the repository constructor: remote service, data source, business
    // storage, helper.
    return new BillActivityRepository(
        remoteService, dao, businessStorage, repositoryBusinessHelper);
  }
}
