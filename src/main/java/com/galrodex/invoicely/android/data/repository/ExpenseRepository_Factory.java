/*
 * Builds ExpenseRepository objects from business storage, a local data source of Expense records,
 * a remote data service, a RepositoryBusinessHelper, a local data source of Client records and a
 * String-to-String map named for client names. Each provider is stored once when the object is
 * made. Each get() calls all six in field order and forwards the values to newInstance, which
 * invokes the repository constructor. Business storage leads the argument list here, whereas the
 * invoice and estimate factories lead with their data source, so the order must track this
 * repository's own constructor.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.local.LocalDataSource;
import com.galrodex.invoicely.android.data.model.Client;
import com.galrodex.invoicely.android.data.model.Expense;
import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.auth.BusinessStorage;

import java.util.Map;

import javax.inject.Provider;

public final class ExpenseRepository_Factory implements Provider {
  public final Provider<BusinessStorage> businessStorageProvider;

  /**
   * Provides the Expense data source, which the repository receives as its second argument, not
   * its first.
   */
  public final Provider<LocalDataSource<Expense>> dataSourceProvider;

  public final Provider<RemoteDataService> remoteServiceProvider;

  public final Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider;

  public final Provider<LocalDataSource<Client>> clientDataSourceProvider;

  public final Provider<Map<String, String>> clientNameMapProvider;

  public ExpenseRepository_Factory(Provider<BusinessStorage> businessStorageProvider,
      Provider<LocalDataSource<Expense>> dataSourceProvider,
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
  public ExpenseRepository get() {
    // Each call resolves the six providers afresh and returns a separate repository; any sharing
    // of dependencies comes from the providers.
    return newInstance(businessStorageProvider.get(), dataSourceProvider.get(), remoteServiceProvider.get(), repositoryBusinessHelperProvider.get(), clientDataSourceProvider.get(), clientNameMapProvider.get());
  }

  public static ExpenseRepository_Factory create(
      Provider<BusinessStorage> businessStorageProvider,
      Provider<LocalDataSource<Expense>> dataSourceProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider,
      Provider<LocalDataSource<Client>> clientDataSourceProvider,
      Provider<Map<String, String>> clientNameMapProvider) {
    return new ExpenseRepository_Factory(businessStorageProvider, dataSourceProvider, remoteServiceProvider, repositoryBusinessHelperProvider, clientDataSourceProvider, clientNameMapProvider);
  }

  /**
   * This method is static and needs no providers, so callers holding ready-made dependencies can
   * construct the repository directly.
   */
  public static ExpenseRepository newInstance(BusinessStorage businessStorage,
      LocalDataSource<Expense> dataSource, RemoteDataService remoteService,
      RepositoryBusinessHelper repositoryBusinessHelper, LocalDataSource<Client> clientDataSource,
      Map<String, String> clientNameMap) {
    return new ExpenseRepository(businessStorage, dataSource, remoteService, repositoryBusinessHelper, clientDataSource, clientNameMap);
  }
}
