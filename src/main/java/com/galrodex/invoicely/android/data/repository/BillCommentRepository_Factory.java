/*
 * Creates BillCommentRepository for dependency injection from providers of the remote service, a
 * StatementComment local data source, business storage and a repository helper. get() resolves
 * each provider once per call, left to right, then hands the values to newInstance(), which alone
 * calls the repository constructor. create() does the same as the constructor, and every get()
 * returns a new repository.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.local.LocalDataSource;
import com.galrodex.invoicely.android.data.model.StatementComment;
import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.auth.BusinessStorage;

import javax.inject.Provider;

public final class BillCommentRepository_Factory
    implements Provider<BillCommentRepository> {
  public final Provider<RemoteDataService> remoteServiceProvider;

  /**
   * The StatementComment type argument restricts this to a comment data source at compile time;
   * the Javadoc link below shows the erased LocalDataSource.
   */
  public final Provider<LocalDataSource<StatementComment>> daoProvider;

  public final Provider<BusinessStorage> businessStorageProvider;

  public final Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider;

  public BillCommentRepository_Factory(Provider<RemoteDataService> remoteServiceProvider,
      Provider<LocalDataSource<StatementComment>> daoProvider,
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    // Only references are stored here; a null provider is not caught until get() dereferences it.
    this.remoteServiceProvider = remoteServiceProvider;
    this.daoProvider = daoProvider;
    this.businessStorageProvider = businessStorageProvider;
    this.repositoryBusinessHelperProvider = repositoryBusinessHelperProvider;
  }

  @Override
  public BillCommentRepository get() {
    return newInstance(
        remoteServiceProvider.get(),
        daoProvider.get(),
        businessStorageProvider.get(),
        repositoryBusinessHelperProvider.get());
  }

  public static BillCommentRepository_Factory create(
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<LocalDataSource<StatementComment>> daoProvider,
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    return new BillCommentRepository_Factory(
        remoteServiceProvider,
        daoProvider,
        businessStorageProvider,
        repositoryBusinessHelperProvider);
  }

  /**
   * Proxies {@link BillCommentRepository#BillCommentRepository(RemoteDataService,
   * LocalDataSource, BusinessStorage, RepositoryBusinessHelper)}.
   */
  public static BillCommentRepository newInstance(
      RemoteDataService remoteService,
      LocalDataSource<StatementComment> dao,
      BusinessStorage businessStorage,
      RepositoryBusinessHelper repositoryBusinessHelper) {
    // Parameters follow the constructor's order exactly, remote service first and helper last, so
    // reordering that constructor requires updating this call.
    return new BillCommentRepository(
        remoteService, dao, businessStorage, repositoryBusinessHelper);
  }
}
