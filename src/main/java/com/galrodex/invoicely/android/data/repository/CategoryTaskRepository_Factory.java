/*
 * Creates CategoryTaskRepository objects by resolving four providers and passing the results to
 * the repository constructor through newInstance. The providers supply business storage, the
 * remote data service, a CategoryTask LocalDataSource and the repository business helper. The
 * constructor and create only remember the providers, so dependencies are fetched lazily, once per
 * get() call.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.local.LocalDataSource;
import com.galrodex.invoicely.android.data.model.CategoryTask;
import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.auth.BusinessStorage;

import javax.inject.Provider;

/**
 * Serves as the Provider of CategoryTaskRepository, so every get() call returns a newly
 * constructed repository.
 */
public final class CategoryTaskRepository_Factory implements Provider<CategoryTaskRepository> {
  public final Provider<BusinessStorage> businessStorageProvider;

  public final Provider<RemoteDataService> remoteServiceProvider;

  public final Provider<LocalDataSource<CategoryTask>> dataSourceProvider;

  public final Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider;

  public CategoryTaskRepository_Factory(Provider<BusinessStorage> businessStorageProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<LocalDataSource<CategoryTask>> dataSourceProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    this.businessStorageProvider = businessStorageProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryBusinessHelperProvider = repositoryBusinessHelperProvider;
  }

  @Override
  public CategoryTaskRepository get() {
    // Providers are resolved left to right before newInstance runs. If one of them throws, the
    // repository is not built and the exception leaves get() unchanged.
    return newInstance(businessStorageProvider.get(), remoteServiceProvider.get(), dataSourceProvider.get(), repositoryBusinessHelperProvider.get());
  }

  public static CategoryTaskRepository_Factory create(
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<LocalDataSource<CategoryTask>> dataSourceProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    return new CategoryTaskRepository_Factory(businessStorageProvider, remoteServiceProvider, dataSourceProvider, repositoryBusinessHelperProvider);
  }

  /**
   * Skips the providers for callers holding the four dependencies already; the parameter order
   * must stay aligned with get().
   */
  public static CategoryTaskRepository newInstance(BusinessStorage businessStorage,
      RemoteDataService remoteService, LocalDataSource<CategoryTask> dataSource,
      RepositoryBusinessHelper repositoryBusinessHelper) {
    return new CategoryTaskRepository(businessStorage, remoteService, dataSource, repositoryBusinessHelper);
  }
}
