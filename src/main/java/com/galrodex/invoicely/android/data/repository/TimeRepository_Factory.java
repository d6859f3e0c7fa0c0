/*
 * Builds TimeRepository objects from six providers: business storage, a TimeDataSource, the remote
 * data service, a RepositoryBusinessHelper, a local Client data source and a String-to-String map.
 * get resolves them in that order and passes the values to newInstance, which alone calls the
 * TimeRepository constructor. create is a static wrapper around the constructor. The parameter
 * order differs from RecurringInvoiceProfileRepository_Factory, where the local store comes first
 * and business storage third, so arguments cannot be copied between the two by position.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.local.LocalDataSource;
import com.galrodex.invoicely.android.data.local.TimeDataSource;
import com.galrodex.invoicely.android.data.model.Client;
import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.auth.BusinessStorage;

import java.util.Map;

import javax.inject.Provider;

public final class TimeRepository_Factory implements Provider<TimeRepository> {
  public final Provider<BusinessStorage> businessStorageProvider;

  public final Provider<TimeDataSource> dataSourceProvider;

  public final Provider<RemoteDataService> remoteServiceProvider;

  /**
   * RepositoryBusinessHelper_Factory in this package implements Provider of this type, so it can
   * fill this field.
   */
  public final Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider;

  public final Provider<LocalDataSource<Client>> clientDataSourceProvider;

  /**
   * The map reaches the repository exactly as the provider returned it. This class neither copies
   * nor reads it.
   */
  public final Provider<Map<String, String>> clientNameMapProvider;

  public TimeRepository_Factory(Provider<BusinessStorage> businessStorageProvider,
      Provider<TimeDataSource> dataSourceProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider,
      Provider<LocalDataSource<Client>> clientDataSourceProvider,
      Provider<Map<String, String>> clientNameMapProvider) {
    this.businessStorageProvider = businessStorageProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.repositoryBusinessHelperProvider = repositoryBusinessHelperProvider;
    this.clientDataSourceProvider = clientDataSourceProvider;
    // All six providers are stored without null checks or resolution.
    this.clientNameMapProvider = clientNameMapProvider;
  }

  @Override
  public TimeRepository get() {
    // Providers are asked left to right, so business storage is resolved first. Every call
    // produces a new TimeRepository.
    return newInstance(businessStorageProvider.get(), dataSourceProvider.get(), remoteServiceProvider.get(), repositoryBusinessHelperProvider.get(), clientDataSourceProvider.get(), clientNameMapProvider.get());
  }

  public static TimeRepository_Factory create(Provider<BusinessStorage> businessStorageProvider,
      Provider<TimeDataSource> dataSourceProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider,
      Provider<LocalDataSource<Client>> clientDataSourceProvider,
      Provider<Map<String, String>> clientNameMapProvider) {
    return new TimeRepository_Factory(businessStorageProvider, dataSourceProvider, remoteServiceProvider, repositoryBusinessHelperProvider, clientDataSourceProvider, clientNameMapProvider);
  }

  public static TimeRepository newInstance(BusinessStorage businessStorage,
      TimeDataSource dataSource, RemoteDataService remoteService,
      RepositoryBusinessHelper repositoryBusinessHelper, LocalDataSource<Client> clientDataSource,
      Map<String, String> clientNameMap) {
    return new TimeRepository(businessStorage, dataSource, remoteService, repositoryBusinessHelper, clientDataSource, clientNameMap);
  }
}
