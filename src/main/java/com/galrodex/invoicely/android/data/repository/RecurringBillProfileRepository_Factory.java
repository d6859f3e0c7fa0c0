/*
 * Creates RecurringBillProfileRepository objects from six dependencies: a
 * RecurringProfileLocalDataSource of RecurringBillProfile records, a remote data service, business
 * storage, a RepositoryBusinessHelper, a local data source of Client records and a
 * String-to-String map named for client names. The six providers are stored once, through the
 * constructor or create(), and every get() resolves them in that order and passes the values to
 * newInstance. The layout mirrors the invoice and estimate factories, with the profile data source
 * first. That source, however, has its own RecurringProfileLocalDataSource type rather than
 * StatementLocalDataSource.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.local.LocalDataSource;
import com.galrodex.invoicely.android.data.local.objectbox.RecurringProfileLocalDataSource;
import com.galrodex.invoicely.android.data.model.Client;
import com.galrodex.invoicely.android.data.model.RecurringBillProfile;
import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.auth.BusinessStorage;

import java.util.Map;

import javax.inject.Provider;

public final class RecurringBillProfileRepository_Factory implements Provider {
  /**
   * The field is typed as a RecurringProfileLocalDataSource provider, so a provider of a plain
   * LocalDataSource would not compile here, because generic provider types are not
   * interchangeable.
   */
  public final Provider<RecurringProfileLocalDataSource<RecurringBillProfile>> daoProvider;

  public final Provider<RemoteDataService> remoteServiceProvider;

  public final Provider<BusinessStorage> businessStorageProvider;

  public final Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider;

  public final Provider<LocalDataSource<Client>> clientDataSourceProvider;

  /**
   * Whether repositories share one client-name map is determined by this provider.
   */
  public final Provider<Map<String, String>> clientNameMapProvider;

  public RecurringBillProfileRepository_Factory(
      Provider<RecurringProfileLocalDataSource<RecurringBillProfile>> daoProvider,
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
  public RecurringBillProfileRepository get() {
    // Providers are queried left to right, starting with the profile data source, and each call
    // yields a new repository.
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), businessStorageProvider.get(), repositoryBusinessHelperProvider.get(), clientDataSourceProvider.get(), clientNameMapProvider.get());
  }

  public static RecurringBillProfileRepository_Factory create(
      Provider<RecurringProfileLocalDataSource<RecurringBillProfile>> daoProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider,
      Provider<LocalDataSource<Client>> clientDataSourceProvider,
      Provider<Map<String, String>> clientNameMapProvider) {
    return new RecurringBillProfileRepository_Factory(daoProvider, remoteServiceProvider, businessStorageProvider, repositoryBusinessHelperProvider, clientDataSourceProvider, clientNameMapProvider);
  }

  /**
   * Callers with the six dependencies already in hand can use this static method and bypass the
   * providers.
   */
  public static RecurringBillProfileRepository newInstance(
      RecurringProfileLocalDataSource<RecurringBillProfile> dao, RemoteDataService remoteService,
      BusinessStorage businessStorage, RepositoryBusinessHelper repositoryBusinessHelper,
      LocalDataSource<Client> clientDataSource, Map<String, String> clientNameMap) {
    return new RecurringBillProfileRepository(dao, remoteService, businessStorage, repositoryBusinessHelper, clientDataSource, clientNameMap);
  }
}
