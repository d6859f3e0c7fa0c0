/*
 * Creates BillPaymentRepository for dependency injection from providers of the remote service, a
 * Payment local data source, business storage and a repository helper. Each get() resolves all
 * four providers in declaration order and passes them through newInstance() to the constructor, so
 * every call builds a fresh repository. create() is an equivalent static entry point to the
 * constructor.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.local.LocalDataSource;
import com.galrodex.invoicely.android.data.model.Payment;
import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.auth.BusinessStorage;

import javax.inject.Provider;

public final class BillPaymentRepository_Factory
    implements Provider<BillPaymentRepository> {
  public final Provider<RemoteDataService> remoteServiceProvider;

  /**
   * Bound to Payment by its type argument, so a data source for another entity cannot be supplied;
   * erasure leaves only LocalDataSource in the Javadoc link.
   */
  public final Provider<LocalDataSource<Payment>> daoProvider;

  public final Provider<BusinessStorage> businessStorageProvider;

  public final Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider;

  public BillPaymentRepository_Factory(Provider<RemoteDataService> remoteServiceProvider,
      Provider<LocalDataSource<Payment>> daoProvider,
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    // No provider is called yet; a null provider surfaces as NullPointerException on the first
    // get().
    this.remoteServiceProvider = remoteServiceProvider;
    this.daoProvider = daoProvider;
    this.businessStorageProvider = businessStorageProvider;
    this.repositoryBusinessHelperProvider = repositoryBusinessHelperProvider;
  }

  @Override
  public BillPaymentRepository get() {
    return newInstance(
        remoteServiceProvider.get(),
        daoProvider.get(),
        businessStorageProvider.get(),
        repositoryBusinessHelperProvider.get());
  }

  public static BillPaymentRepository_Factory create(
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<LocalDataSource<Payment>> daoProvider,
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    return new BillPaymentRepository_Factory(
        remoteServiceProvider,
        daoProvider,
        businessStorageProvider,
        repositoryBusinessHelperProvider);
  }

  /**
   * Proxies {@link BillPaymentRepository#BillPaymentRepository(RemoteDataService,
   * LocalDataSource, BusinessStorage, RepositoryBusinessHelper)}.
   */
  public static BillPaymentRepository newInstance(
      RemoteDataService remoteService,
      LocalDataSource<Payment> dao,
      BusinessStorage businessStorage,
      RepositoryBusinessHelper repositoryBusinessHelper) {
    // Mirrors the constructor's parameter order, remote service, data source, storage, helper, and
    // is callable directly with finished instances.
    return new BillPaymentRepository(
        remoteService, dao, businessStorage, repositoryBusinessHelper);
  }
}
