/*
 * Supplies InvoiceCommentRepository objects backed by a remote data service, a local data source
 * of StatementComment records, business storage and a RepositoryBusinessHelper. It has the same
 * shape as the estimate comment factory, with the same four dependency types in the same order.
 * The providers are fixed in the constructor or create(), and get() resolves them once per call
 * and delegates to newInstance.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.local.LocalDataSource;
import com.galrodex.invoicely.android.data.model.StatementComment;
import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.auth.BusinessStorage;

import javax.inject.Provider;

public final class InvoiceCommentRepository_Factory implements Provider {
  public final Provider<RemoteDataService> remoteServiceProvider;

  public final Provider<LocalDataSource<StatementComment>> daoProvider;

  public final Provider<BusinessStorage> businessStorageProvider;

  public final Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider;

  /**
   * None of the four providers is null-checked; a missing one fails with a NullPointerException
   * only when get() reaches it.
   */
  public InvoiceCommentRepository_Factory(Provider<RemoteDataService> remoteServiceProvider,
      Provider<LocalDataSource<StatementComment>> daoProvider,
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
    this.daoProvider = daoProvider;
    this.businessStorageProvider = businessStorageProvider;
    this.repositoryBusinessHelperProvider = repositoryBusinessHelperProvider;
  }

  @Override
  public InvoiceCommentRepository get() {
    // Each call returns a new repository, with dependencies resolved in the order listed.
    return newInstance(remoteServiceProvider.get(), daoProvider.get(), businessStorageProvider.get(), repositoryBusinessHelperProvider.get());
  }

  public static InvoiceCommentRepository_Factory create(
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<LocalDataSource<StatementComment>> daoProvider,
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    return new InvoiceCommentRepository_Factory(remoteServiceProvider, daoProvider, businessStorageProvider, repositoryBusinessHelperProvider);
  }

  /**
   * Lets callers with the four values in hand build a repository without providers.
   */
  public static InvoiceCommentRepository newInstance(RemoteDataService remoteService,
      LocalDataSource<StatementComment> dao, BusinessStorage businessStorage,
      RepositoryBusinessHelper repositoryBusinessHelper) {
    return new InvoiceCommentRepository(remoteService, dao, businessStorage, repositoryBusinessHelper);
  }
}
