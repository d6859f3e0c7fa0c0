/*
 * Creates EstimateRepository objects from six dependencies: a StatementLocalDataSource of Estimate
 * records, a remote data service, business storage, a RepositoryBusinessHelper, a local data
 * source of Client records and a String-to-String map named for client names. The providers are
 * captured once, through the constructor or create(), and each get() resolves all six in that
 * order and passes them to newInstance. Unlike the expense and mileage factories, this one puts
 * the Estimate data source first, so the parameter order must follow this repository's own
 * constructor.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.local.LocalDataSource;
import com.galrodex.invoicely.android.data.local.StatementLocalDataSource;
import com.galrodex.invoicely.android.data.model.Client;
import com.galrodex.invoicely.android.data.model.Estimate;
import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.auth.BusinessStorage;

import java.util.Map;

import javax.inject.Provider;

public final class EstimateRepository_Factory implements Provider {
  public final Provider<StatementLocalDataSource<Estimate>> daoProvider;

  public final Provider<RemoteDataService> remoteServiceProvider;

  public final Provider<BusinessStorage> businessStorageProvider;

  public final Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider;

  /**
   * Supplies Client records as the fifth constructor argument, separate from the Estimate data
   * source.
   */
  public final Provider<LocalDataSource<Client>> clientDataSourceProvider;

  /**
   * The map comes from its own provider; whether get() calls share one map or receive fresh ones
   * depends on that provider.
   */
  public final Provider<Map<String, String>> clientNameMapProvider;

  public EstimateRepository_Factory(Provider<StatementLocalDataSource<Estimate>> daoProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider,
      Provider<LocalDataSource<Client>> clientDataSourceProvider,
      Provider<Map<String, String>> clientNameMapProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.businessStorageProvider = businessStorageProvider;
    this.repositoryBusinessHelperProvider = repositoryBusinessHelperProvider;
    this.clientDataSourceProvider = clientDataSourceProvider;
    this.clientNameMapProvider = clientNameMapProvider;
  }

  @Override
  public EstimateRepository get() {
    // Arguments are resolved left to right, so the Estimate data source is requested first and the
    // map last; every call builds a new repository.
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), businessStorageProvider.get(), repositoryBusinessHelperProvider.get(), clientDataSourceProvider.get(), clientNameMapProvider.get());
  }

  public static EstimateRepository_Factory create(
      Provider<StatementLocalDataSource<Estimate>> daoProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider,
      Provider<LocalDataSource<Client>> clientDataSourceProvider,
      Provider<Map<String, String>> clientNameMapProvider) {
    return new EstimateRepository_Factory(daoProvider, remoteServiceProvider, businessStorageProvider, repositoryBusinessHelperProvider, clientDataSourceProvider, clientNameMapProvider);
  }

  public static EstimateRepository newInstance(StatementLocalDataSource<Estimate> dao,
      RemoteDataService remoteService, BusinessStorage businessStorage,
      RepositoryBusinessHelper repositoryBusinessHelper, LocalDataSource<Client> clientDataSource,
      Map<String, String> clientNameMap) {
    return new EstimateRepository(dao, remoteService, businessStorage, repositoryBusinessHelper, clientDataSource, clientNameMap);
  }
}
