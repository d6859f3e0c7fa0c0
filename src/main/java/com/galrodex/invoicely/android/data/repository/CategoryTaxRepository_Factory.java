/*
 * Supplies CategoryTaxRepository objects from four providers: business storage, the remote data
 * service, a DefaultCategoryLocalDataSource of CategoryTax and the repository business helper. The
 * constructor and create just keep the providers. Each get() call resolves all four and builds a
 * fresh repository through newInstance.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.local.DefaultCategoryLocalDataSource;
import com.galrodex.invoicely.android.data.model.CategoryTax;
import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.auth.BusinessStorage;

import javax.inject.Provider;

/**
 * The data-source type here is DefaultCategoryLocalDataSource, as in the shipping factory, not the
 * plain LocalDataSource. Changing the repository's constructor to the wider type would require
 * changing this field and the two static methods in step.
 */
public final class CategoryTaxRepository_Factory implements Provider<CategoryTaxRepository> {
  public final Provider<BusinessStorage> businessStorageProvider;

  public final Provider<RemoteDataService> remoteServiceProvider;

  public final Provider<DefaultCategoryLocalDataSource<CategoryTax>> dataSourceProvider;

  public final Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider;

  public CategoryTaxRepository_Factory(Provider<BusinessStorage> businessStorageProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<DefaultCategoryLocalDataSource<CategoryTax>> dataSourceProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    this.businessStorageProvider = businessStorageProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryBusinessHelperProvider = repositoryBusinessHelperProvider;
  }

  @Override
  public CategoryTaxRepository get() {
    // Resolves storage, remote service, data source and helper in that order; an exception from
    // any provider aborts construction.
    return newInstance(businessStorageProvider.get(), remoteServiceProvider.get(), dataSourceProvider.get(), repositoryBusinessHelperProvider.get());
  }

  public static CategoryTaxRepository_Factory create(
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<DefaultCategoryLocalDataSource<CategoryTax>> dataSourceProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    return new CategoryTaxRepository_Factory(businessStorageProvider, remoteServiceProvider, dataSourceProvider, repositoryBusinessHelperProvider);
  }

  /**
   * Builds the repository directly from ready dependencies; this is also the final step of get().
   */
  public static CategoryTaxRepository newInstance(BusinessStorage businessStorage,
      RemoteDataService remoteService,
      DefaultCategoryLocalDataSource<CategoryTax> dataSource,
      RepositoryBusinessHelper repositoryBusinessHelper) {
    return new CategoryTaxRepository(businessStorage, remoteService, dataSource, repositoryBusinessHelper);
  }
}
