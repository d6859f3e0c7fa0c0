/*
 * Builds RecurringInvoiceProfileRepository objects from six injected javax.inject providers.
 * Callers construct this class directly or call create, then call get. get pulls one value from
 * each provider and forwards them to newInstance, which is the only place the repository
 * constructor is invoked. The six fields are set once in the constructor and only read afterwards,
 * so one instance can serve any number of get calls.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.local.LocalDataSource;
import com.galrodex.invoicely.android.data.local.objectbox.RecurringProfileLocalDataSource;
import com.galrodex.invoicely.android.data.model.Client;
import com.galrodex.invoicely.android.data.model.RecurringInvoiceProfile;
import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.auth.BusinessStorage;

import java.util.Map;

import javax.inject.Provider;

public final class RecurringInvoiceProfileRepository_Factory implements Provider<RecurringInvoiceProfileRepository> {
  /**
   * Supplies the local store of recurring invoice profiles. It is the first constructor argument,
   * so get asks this provider before any other.
   */
  public final Provider<RecurringProfileLocalDataSource<RecurringInvoiceProfile>> daoProvider;

  public final Provider<RemoteDataService> remoteServiceProvider;

  public final Provider<BusinessStorage> businessStorageProvider;

  public final Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider;

  public final Provider<LocalDataSource<Client>> clientDataSourceProvider;

  /**
   * Supplies the String-to-String map passed last to the repository. This class hands the map on
   * as received, without copying or reading it.
   */
  public final Provider<Map<String, String>> clientNameMapProvider;

  public RecurringInvoiceProfileRepository_Factory(
      Provider<RecurringProfileLocalDataSource<RecurringInvoiceProfile>> daoProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider,
      Provider<LocalDataSource<Client>> clientDataSourceProvider,
      Provider<Map<String, String>> clientNameMapProvider) {
    // Providers are stored without null checks or resolution. A null provider only fails, with a
    // NullPointerException, when get dereferences it.
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.businessStorageProvider = businessStorageProvider;
    this.repositoryBusinessHelperProvider = repositoryBusinessHelperProvider;
    this.clientDataSourceProvider = clientDataSourceProvider;
    this.clientNameMapProvider = clientNameMapProvider;
  }

  @Override
  public RecurringInvoiceProfileRepository get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order. If
    // one throws, the later ones are never called and no repository is built. Each successful call
    // returns a new repository.
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), businessStorageProvider.get(), repositoryBusinessHelperProvider.get(), clientDataSourceProvider.get(), clientNameMapProvider.get());
  }

  public static RecurringInvoiceProfileRepository_Factory create(
      Provider<RecurringProfileLocalDataSource<RecurringInvoiceProfile>> daoProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider,
      Provider<LocalDataSource<Client>> clientDataSourceProvider,
      Provider<Map<String, String>> clientNameMapProvider) {
    return new RecurringInvoiceProfileRepository_Factory(daoProvider, remoteServiceProvider, businessStorageProvider, repositoryBusinessHelperProvider, clientDataSourceProvider, clientNameMapProvider);
  }

  public static RecurringInvoiceProfileRepository newInstance(
      RecurringProfileLocalDataSource<RecurringInvoiceProfile> dao,
      RemoteDataService remoteService, BusinessStorage businessStorage,
      RepositoryBusinessHelper repositoryBusinessHelper, LocalDataSource<Client> clientDataSource,
      Map<String, String> clientNameMap) {
    // Lets code that already holds the six dependencies build a repository without going through
    // providers.
    return new RecurringInvoiceProfileRepository(dao, remoteService, businessStorage, repositoryBusinessHelper, clientDataSource, clientNameMap);
  }
}
