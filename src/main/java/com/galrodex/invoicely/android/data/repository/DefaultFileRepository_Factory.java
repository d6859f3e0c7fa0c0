/*
 * Supplies DefaultFileRepository objects from four providers: a LocalDataSource of FileInfo, the
 * remote data service, business storage and the repository business helper. The constructor and
 * create only retain the providers. get() resolves them and passes the values to newInstance,
 * which builds one new repository per call.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.local.LocalDataSource;
import com.galrodex.invoicely.android.data.model.FileInfo;
import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.auth.BusinessStorage;

import javax.inject.Provider;

/**
 * The data source is the first argument here, unlike the category factories, where business
 * storage leads. Edits must keep this order across the constructor, create, get and newInstance.
 */
public final class DefaultFileRepository_Factory implements Provider<DefaultFileRepository> {
  public final Provider<LocalDataSource<FileInfo>> dataSourceProvider;

  public final Provider<RemoteDataService> remoteServiceProvider;

  public final Provider<BusinessStorage> businessStorageProvider;

  public final Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider;

  /**
   * Makes no null checks; a null provider surfaces as a NullPointerException when get() runs.
   */
  public DefaultFileRepository_Factory(Provider<LocalDataSource<FileInfo>> dataSourceProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.businessStorageProvider = businessStorageProvider;
    this.repositoryBusinessHelperProvider = repositoryBusinessHelperProvider;
  }

  @Override
  public DefaultFileRepository get() {
    // Resolves data source, remote service, storage, then helper; any provider exception aborts
    // construction.
    return newInstance(dataSourceProvider.get(), remoteServiceProvider.get(), businessStorageProvider.get(), repositoryBusinessHelperProvider.get());
  }

  public static DefaultFileRepository_Factory create(
      Provider<LocalDataSource<FileInfo>> dataSourceProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    return new DefaultFileRepository_Factory(dataSourceProvider, remoteServiceProvider, businessStorageProvider, repositoryBusinessHelperProvider);
  }

  /**
   * Builds the repository from ready dependencies without touching providers.
   */
  public static DefaultFileRepository newInstance(LocalDataSource<FileInfo> dataSource,
      RemoteDataService remoteService, BusinessStorage businessStorage,
      RepositoryBusinessHelper repositoryBusinessHelper) {
    return new DefaultFileRepository(dataSource, remoteService, businessStorage, repositoryBusinessHelper);
  }
}
