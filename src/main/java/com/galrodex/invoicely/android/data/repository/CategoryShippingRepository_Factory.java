/*
 * Builds CategoryShippingRepository objects from four providers: business storage, the remote data
 * service, a DefaultCategoryLocalDataSource typed to CategoryShipping, and the repository business
 * helper. The constructor and create only keep the providers. get() resolves all four and passes
 * them through newInstance, which constructs a new repository on every call.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.local.DefaultCategoryLocalDataSource;
import com.galrodex.invoicely.android.data.model.CategoryShipping;
import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.auth.BusinessStorage;

import javax.inject.Provider;

/**
 * The data-source provider is typed to DefaultCategoryLocalDataSource rather than the plain
 * LocalDataSource used by the tag, task, trip, client and contact factories, so whatever feeds it
 * must supply that narrower type.
 */
public final class CategoryShippingRepository_Factory implements Provider<CategoryShippingRepository> {
  public final Provider<BusinessStorage> businessStorageProvider;

  public final Provider<RemoteDataService> remoteServiceProvider;

  public final Provider<DefaultCategoryLocalDataSource<CategoryShipping>> dataSourceProvider;

  public final Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider;

  public CategoryShippingRepository_Factory(Provider<BusinessStorage> businessStorageProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<DefaultCategoryLocalDataSource<CategoryShipping>> dataSourceProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    this.businessStorageProvider = businessStorageProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryBusinessHelperProvider = repositoryBusinessHelperProvider;
  }

  @Override
  public CategoryShippingRepository get() {
    // Argument order is storage, remote service, data source, helper, matching both newInstance
    // and the repository constructor; if any provider throws, no repository is built.
    return newInstance(businessStorageProvider.get(), remoteServiceProvider.get(), dataSourceProvider.get(), repositoryBusinessHelperProvider.get());
  }

  public static CategoryShippingRepository_Factory create(
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<DefaultCategoryLocalDataSource<CategoryShipping>> dataSourceProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    return new CategoryShippingRepository_Factory(businessStorageProvider, remoteServiceProvider, dataSourceProvider, repositoryBusinessHelperProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies construct the repository without going
   * through providers.
   */
  public static CategoryShippingRepository newInstance(BusinessStorage businessStorage,
      RemoteDataService remoteService,
      DefaultCategoryLocalDataSource<CategoryShipping> dataSource,
      RepositoryBusinessHelper repositoryBusinessHelper) {
    return new CategoryShippingRepository(businessStorage, remoteService, dataSource, repositoryBusinessHelper);
  }
}
