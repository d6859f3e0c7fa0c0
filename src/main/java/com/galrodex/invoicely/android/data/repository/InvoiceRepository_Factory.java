/*
 * Creates InvoiceRepository objects from six dependencies: a StatementLocalDataSource of Invoice
 * records, a remote data service, business storage, a RepositoryBusinessHelper, a local data
 * source of Client records and a String-to-String map named for client names. The providers are
 * captured once, and each get() resolves all six in this order and hands them to newInstance. The
 * parameter list matches the estimate factory's, with the statement data source first. The expense
 * and mileage factories instead lead with business storage.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.local.LocalDataSource;
import com.galrodex.invoicely.android.data.local.StatementLocalDataSource;
import com.galrodex.invoicely.android.data.model.Client;
import com.galrodex.invoicely.android.data.model.Invoice;
import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.auth.BusinessStorage;

import java.util.Map;

import javax.inject.Provider;

public final class InvoiceRepository_Factory implements Provider {
  public final Provider<StatementLocalDataSource<Invoice>> daoProvider;

  public final Provider<RemoteDataService> remoteServiceProvider;

  public final Provider<BusinessStorage> businessStorageProvider;

  public final Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider;

  /**
   * Gives the repository access to Client records in addition to the Invoice data source.
   */
  public final Provider<LocalDataSource<Client>> clientDataSourceProvider;

  /**
   * Whether separate repositories share one client-name map or get their own depends entirely on
   * this provider.
   */
  public final Provider<Map<String, String>> clientNameMapProvider;

  public InvoiceRepository_Factory(Provider<StatementLocalDataSource<Invoice>> daoProvider,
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
  public InvoiceRepository get() {
    // The Invoice data source is requested first and the map last; every call returns a new
    // repository.
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), businessStorageProvider.get(), repositoryBusinessHelperProvider.get(), clientDataSourceProvider.get(), clientNameMapProvider.get());
  }

  public static InvoiceRepository_Factory create(
      Provider<StatementLocalDataSource<Invoice>> daoProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider,
      Provider<LocalDataSource<Client>> clientDataSourceProvider,
      Provider<Map<String, String>> clientNameMapProvider) {
    return new InvoiceRepository_Factory(daoProvider, remoteServiceProvider, businessStorageProvider, repositoryBusinessHelperProvider, clientDataSourceProvider, clientNameMapProvider);
  }

  /**
   * This method is static, so callers holding all six values can build a repository without going
   * through any provider.
   */
  public static InvoiceRepository newInstance(StatementLocalDataSource<Invoice> dao,
      RemoteDataService remoteService, BusinessStorage businessStorage,
      RepositoryBusinessHelper repositoryBusinessHelper, LocalDataSource<Client> clientDataSource,
      Map<String, String> clientNameMap) {
    return new InvoiceRepository(dao, remoteService, businessStorage, repositoryBusinessHelper, clientDataSource, clientNameMap);
  }
}
