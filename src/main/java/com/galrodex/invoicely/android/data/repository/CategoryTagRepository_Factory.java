/*
 * Produces CategoryTagRepository objects from a business storage, the remote data service, a
 * LocalDataSource of CategoryTag and the repository business helper, each reached through its own
 * provider. Construction and create only hold the providers. get() resolves them in that order and
 * hands them to newInstance, which calls the repository constructor.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.local.LocalDataSource;
import com.galrodex.invoicely.android.data.model.CategoryTag;
import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.auth.BusinessStorage;

import javax.inject.Provider;

/**
 * Code holding this as a Provider may call get() repeatedly, and each call builds a new
 * CategoryTagRepository. Whether its dependencies are shared between repositories depends on what
 * the providers return.
 */
public final class CategoryTagRepository_Factory implements Provider<CategoryTagRepository> {
  public final Provider<BusinessStorage> businessStorageProvider;

  public final Provider<RemoteDataService> remoteServiceProvider;

  public final Provider<LocalDataSource<CategoryTag>> dataSourceProvider;

  public final Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider;

  /**
   * Makes no null checks, so a null provider fails only when get() later dereferences it.
   */
  public CategoryTagRepository_Factory(Provider<BusinessStorage> businessStorageProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<LocalDataSource<CategoryTag>> dataSourceProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    this.businessStorageProvider = businessStorageProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryBusinessHelperProvider = repositoryBusinessHelperProvider;
  }

  @Override
  public CategoryTagRepository get() {
    return newInstance(businessStorageProvider.get(), remoteServiceProvider.get(), dataSourceProvider.get(), repositoryBusinessHelperProvider.get());
  }

  public static CategoryTagRepository_Factory create(
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<LocalDataSource<CategoryTag>> dataSourceProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    return new CategoryTagRepository_Factory(businessStorageProvider, remoteServiceProvider, dataSourceProvider, repositoryBusinessHelperProvider);
  }

  /**
   * Direct construction path for callers that already have the four dependencies; get() funnels
   * through it too.
   */
  public static CategoryTagRepository newInstance(BusinessStorage businessStorage,
      RemoteDataService remoteService, LocalDataSource<CategoryTag> dataSource,
      RepositoryBusinessHelper repositoryBusinessHelper) {
    return new CategoryTagRepository(businessStorage, remoteService, dataSource, repositoryBusinessHelper);
  }
}
