/*
 * Builds MileageRepository objects from business storage, a local data source of Mileage records,
 * a remote data service, a RepositoryBusinessHelper, a local data source of Client records and a
 * String-to-String map named for client names. It follows the expense factory's layout, with
 * business storage as the first argument and the Mileage data source second. The providers are
 * kept from construction, and get() asks each once per call before delegating to newInstance,
 * which calls the repository constructor with the same ordering.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.local.LocalDataSource;
import com.galrodex.invoicely.android.data.model.Client;
import com.galrodex.invoicely.android.data.model.Mileage;
import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.auth.BusinessStorage;

import java.util.Map;

import javax.inject.Provider;

public final class MileageRepository_Factory implements Provider {
  public final Provider<BusinessStorage> businessStorageProvider;

  /**
   * Source of Mileage records; it is distinct from the Client data source held below, although
   * both are LocalDataSource types.
   */
  public final Provider<LocalDataSource<Mileage>> dataSourceProvider;

  public final Provider<RemoteDataService> remoteServiceProvider;

  public final Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider;

  public final Provider<LocalDataSource<Client>> clientDataSourceProvider;

  /**
   * Any sharing of the client-name map across repositories is decided by this provider, not here.
   */
  public final Provider<Map<String, String>> clientNameMapProvider;

  public MileageRepository_Factory(Provider<BusinessStorage> businessStorageProvider,
      Provider<LocalDataSource<Mileage>> dataSourceProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider,
      Provider<LocalDataSource<Client>> clientDataSourceProvider,
      Provider<Map<String, String>> clientNameMapProvider) {
    this.businessStorageProvider = businessStorageProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.repositoryBusinessHelperProvider = repositoryBusinessHelperProvider;
    this.clientDataSourceProvider = clientDataSourceProvider;
    this.clientNameMapProvider = clientNameMapProvider;
  }

  @Override
  public MileageRepository get() {
    // Each call resolves all six providers again, left to right, and returns a separate
    // repository.
    return newInstance(businessStorageProvider.get(), dataSourceProvider.get(), remoteServiceProvider.get(), repositoryBusinessHelperProvider.get(), clientDataSourceProvider.get(), clientNameMapProvider.get());
  }

  public static MileageRepository_Factory create(
      Provider<BusinessStorage> businessStorageProvider,
      Provider<LocalDataSource<Mileage>> dataSourceProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider,
      Provider<LocalDataSource<Client>> clientDataSourceProvider,
      Provider<Map<String, String>> clientNameMapProvider) {
    return new MileageRepository_Factory(businessStorageProvider, dataSourceProvider, remoteServiceProvider, repositoryBusinessHelperProvider, clientDataSourceProvider, clientNameMapProvider);
  }

  /**
   * Arguments go straight to the constructor unchecked, so null values pass through.
   */
  public static MileageRepository newInstance(BusinessStorage businessStorage,
      LocalDataSource<Mileage> dataSource, RemoteDataService remoteService,
      RepositoryBusinessHelper repositoryBusinessHelper, LocalDataSource<Client> clientDataSource,
      Map<String, String> clientNameMap) {
    return new MileageRepository(businessStorage, dataSource, remoteService, repositoryBusinessHelper, clientDataSource, clientNameMap);
  }
}
