/*
 * Builds CategoryDiscountRepository for dependency injection from providers of business storage,
 * the remote service, a DefaultCategoryLocalDataSource of CategoryDiscount, and a repository
 * helper. Here business storage comes first and the remote service second, the reverse of the bill
 * factories. The data source is the DefaultCategoryLocalDataSource type rather than plain
 * LocalDataSource. Each get() resolves all four providers and builds a new repository through
 * newInstance().
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.local.DefaultCategoryLocalDataSource;
import com.galrodex.invoicely.android.data.model.CategoryDiscount;
import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.auth.BusinessStorage;

import javax.inject.Provider;

public final class CategoryDiscountRepository_Factory
    implements Provider<CategoryDiscountRepository> {
  public final Provider<BusinessStorage> businessStorageProvider;

  public final Provider<RemoteDataService> remoteServiceProvider;

  /**
   * Must supply a DefaultCategoryLocalDataSource typed for CategoryDiscount; a plain
   * LocalDataSource would not compile here.
   */
  public final Provider<DefaultCategoryLocalDataSource<CategoryDiscount>> dataSourceProvider;

  public final Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider;

  public CategoryDiscountRepository_Factory(
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<DefaultCategoryLocalDataSource<CategoryDiscount>> dataSourceProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    // Providers are kept unresolved; a null one surfaces as NullPointerException only when get()
    // runs.
    this.businessStorageProvider = businessStorageProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryBusinessHelperProvider = repositoryBusinessHelperProvider;
  }

  @Override
  public CategoryDiscountRepository get() {
    // Resolved left to right in constructor order: storage, remote service, data source, helper.
    return newInstance(
        businessStorageProvider.get(),
        remoteServiceProvider.get(),
        dataSourceProvider.get(),
        repositoryBusinessHelperProvider.get());
  }

  public static CategoryDiscountRepository_Factory create(
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<DefaultCategoryLocalDataSource<CategoryDiscount>> dataSourceProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    return new CategoryDiscountRepository_Factory(
        businessStorageProvider,
        remoteServiceProvider,
        dataSourceProvider,
        repositoryBusinessHelperProvider);
  }

  /**
   * Proxies {@link CategoryDiscountRepository#CategoryDiscountRepository(BusinessStorage,
   * RemoteDataService, DefaultCategoryLocalDataSource, RepositoryBusinessHelper)}.
   */
  public static CategoryDiscountRepository newInstance(
      BusinessStorage businessStorage,
      RemoteDataService remoteService,
      DefaultCategoryLocalDataSource<CategoryDiscount> dao,
      RepositoryBusinessHelper repositoryBusinessHelper) {
    // Constructs the repository directly from finished instances, so callers holding them can skip
    // the providers.
    return new CategoryDiscountRepository(
        businessStorage, remoteService, dao, repositoryBusinessHelper);
  }
}
