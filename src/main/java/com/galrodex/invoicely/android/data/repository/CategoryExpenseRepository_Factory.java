/*
 * Creates CategoryExpenseRepository for dependency injection from providers of business storage,
 * the remote service, a CategoryExpense local data source, and a repository helper, in that order.
 * get() resolves all four on every call and passes them through newInstance() to the repository
 * constructor, so no instance is reused between calls. create() is a static equivalent of the
 * constructor.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.local.LocalDataSource;
import com.galrodex.invoicely.android.data.model.CategoryExpense;
import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.auth.BusinessStorage;

import javax.inject.Provider;

public final class CategoryExpenseRepository_Factory
    implements Provider<CategoryExpenseRepository> {
  public final Provider<BusinessStorage> businessStorageProvider;

  public final Provider<RemoteDataService> remoteServiceProvider;

  /**
   * The CategoryExpense type argument limits this to an expense-category data source at compile
   * time; the Javadoc link shows only the erased LocalDataSource.
   */
  public final Provider<LocalDataSource<CategoryExpense>> dataSourceProvider;

  public final Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider;

  public CategoryExpenseRepository_Factory(
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<LocalDataSource<CategoryExpense>> dataSourceProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    // Nothing is resolved yet; a null provider is only detected when get() dereferences it.
    this.businessStorageProvider = businessStorageProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryBusinessHelperProvider = repositoryBusinessHelperProvider;
  }

  @Override
  public CategoryExpenseRepository get() {
    // Business storage is fetched before the remote service here, matching this constructor's
    // order, unlike the bill repository factories.
    return newInstance(
        businessStorageProvider.get(),
        remoteServiceProvider.get(),
        dataSourceProvider.get(),
        repositoryBusinessHelperProvider.get());
  }

  public static CategoryExpenseRepository_Factory create(
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<LocalDataSource<CategoryExpense>> dataSourceProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    return new CategoryExpenseRepository_Factory(
        businessStorageProvider,
        remoteServiceProvider,
        dataSourceProvider,
        repositoryBusinessHelperProvider);
  }

  /**
   * Proxies {@link CategoryExpenseRepository#CategoryExpenseRepository(BusinessStorage,
   * RemoteDataService, LocalDataSource, RepositoryBusinessHelper)}.
   */
  public static CategoryExpenseRepository newInstance(
      BusinessStorage businessStorage,
      RemoteDataService remoteService,
      LocalDataSource<CategoryExpense> dao,
      RepositoryBusinessHelper repositoryBusinessHelper) {
    // Parameter order must stay aligned with the constructor; the data source arrives under the
    // dao name.
    return new CategoryExpenseRepository(
        businessStorage, remoteService, dao, repositoryBusinessHelper);
  }
}
