/*
 * Produces ClientRepository objects by resolving four providers and passing the results through
 * newInstance to the repository constructor. The providers cover business storage, the remote data
 * service, a LocalDataSource of Client and the repository business helper. The constructor and
 * create differ only in call style; both just store the providers.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.local.LocalDataSource;
import com.galrodex.invoicely.android.data.model.Client;
import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.auth.BusinessStorage;

import javax.inject.Provider;

/**
 * Each get() on this Provider yields a distinct ClientRepository. Its collaborators are whatever
 * the four providers hand back at that moment.
 */
public final class ClientRepository_Factory implements Provider<ClientRepository> {
  public final Provider<BusinessStorage> businessStorageProvider;

  public final Provider<RemoteDataService> remoteServiceProvider;

  public final Provider<LocalDataSource<Client>> dataSourceProvider;

  public final Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider;

  public ClientRepository_Factory(Provider<BusinessStorage> businessStorageProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<LocalDataSource<Client>> dataSourceProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    this.businessStorageProvider = businessStorageProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryBusinessHelperProvider = repositoryBusinessHelperProvider;
  }

  @Override
  public ClientRepository get() {
    // If a provider throws, the exception propagates and no ClientRepository is created.
    return newInstance(businessStorageProvider.get(), remoteServiceProvider.get(), dataSourceProvider.get(), repositoryBusinessHelperProvider.get());
  }

  public static ClientRepository_Factory create(Provider<BusinessStorage> businessStorageProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<LocalDataSource<Client>> dataSourceProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    return new ClientRepository_Factory(businessStorageProvider, remoteServiceProvider, dataSourceProvider, repositoryBusinessHelperProvider);
  }

  /**
   * Direct path taking ready dependencies in the same order get() resolves them.
   */
  public static ClientRepository newInstance(BusinessStorage businessStorage,
      RemoteDataService remoteService, LocalDataSource<Client> dataSource,
      RepositoryBusinessHelper repositoryBusinessHelper) {
    return new ClientRepository(businessStorage, remoteService, dataSource, repositoryBusinessHelper);
  }
}
