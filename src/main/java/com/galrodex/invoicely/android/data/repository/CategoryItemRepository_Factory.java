/*
 * Creates CategoryItemRepository for dependency injection from providers of business storage, the
 * remote service, a CategoryItem local data source, and a repository helper. get() asks each
 * provider for a value in that order and forwards them to newInstance(), the single call site of
 * the repository constructor. Every get() returns a separate repository, and create() behaves like
 * the constructor.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.local.LocalDataSource;
import com.galrodex.invoicely.android.data.model.CategoryItem;
import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.auth.BusinessStorage;

import javax.inject.Provider;

public final class CategoryItemRepository_Factory
    implements Provider<CategoryItemRepository> {
  public final Provider<BusinessStorage> businessStorageProvider;

  public final Provider<RemoteDataService> remoteServiceProvider;

  /**
   * Typed for CategoryItem, so only that entity's data source can be passed; erasure reduces it to
   * LocalDataSource in the Javadoc link.
   */
  public final Provider<LocalDataSource<CategoryItem>> dataSourceProvider;

  public final Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider;

  public CategoryItemRepository_Factory(
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<LocalDataSource<CategoryItem>> dataSourceProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    // Providers are stored as given; a null one throws NullPointerException at the first get(),
    // not at construction.
    this.businessStorageProvider = businessStorageProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryBusinessHelperProvider = repositoryBusinessHelperProvider;
  }

  @Override
  public CategoryItemRepository get() {
    // Evaluated left to right in constructor order: storage, remote service, data source, helper.
    return newInstance(
        businessStorageProvider.get(),
        remoteServiceProvider.get(),
        dataSourceProvider.get(),
        repositoryBusinessHelperProvider.get());
  }

  public static CategoryItemRepository_Factory create(
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<LocalDataSource<CategoryItem>> dataSourceProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    return new CategoryItemRepository_Factory(
        businessStorageProvider,
        remoteServiceProvider,
        dataSourceProvider,
        repositoryBusinessHelperProvider);
  }

  /**
   * Proxies {@link CategoryItemRepository#CategoryItemRepository(BusinessStorage,
   * RemoteDataService, LocalDataSource, RepositoryBusinessHelper)}.
   */
  public static CategoryItemRepository newInstance(
      BusinessStorage businessStorage,
      RemoteDataService remoteService,
      LocalDataSource<CategoryItem> dao,
      RepositoryBusinessHelper repositoryBusinessHelper) {
    // Lets callers that already hold the four instances build the repository without providers, in
    // the same argument order.
    return new CategoryItemRepository(
        businessStorage, remoteService, dao, repositoryBusinessHelper);
  }
}
