/*
 * Creates InvoicePaymentRepository objects from a remote data service, a local data source of
 * Payment records, business storage and a RepositoryBusinessHelper. The four providers are stored
 * at construction, either directly or through the static create(). Each get() resolves every
 * provider and passes the results, in parameter order, to newInstance, which calls the repository
 * constructor.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.local.LocalDataSource;
import com.galrodex.invoicely.android.data.model.Payment;
import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.auth.BusinessStorage;

import javax.inject.Provider;

public final class InvoicePaymentRepository_Factory implements Provider {
  public final Provider<RemoteDataService> remoteServiceProvider;

  /**
   * Supplies the Payment data source, used as the repository's second argument.
   */
  public final Provider<LocalDataSource<Payment>> daoProvider;

  public final Provider<BusinessStorage> businessStorageProvider;

  public final Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider;

  public InvoicePaymentRepository_Factory(Provider<RemoteDataService> remoteServiceProvider,
      Provider<LocalDataSource<Payment>> daoProvider,
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
    this.daoProvider = daoProvider;
    this.businessStorageProvider = businessStorageProvider;
    this.repositoryBusinessHelperProvider = repositoryBusinessHelperProvider;
  }

  @Override
  public InvoicePaymentRepository get() {
    // Evaluation runs left to right, so the remote service is fetched first and the helper last;
    // every call yields a distinct repository.
    return newInstance(remoteServiceProvider.get(), daoProvider.get(), businessStorageProvider.get(), repositoryBusinessHelperProvider.get());
  }

  public static InvoicePaymentRepository_Factory create(
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<LocalDataSource<Payment>> daoProvider,
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    return new InvoicePaymentRepository_Factory(remoteServiceProvider, daoProvider, businessStorageProvider, repositoryBusinessHelperProvider);
  }

  /**
   * Values pass through unchecked, so a null argument reaches the repository as is.
   */
  public static InvoicePaymentRepository newInstance(RemoteDataService remoteService,
      LocalDataSource<Payment> dao, BusinessStorage businessStorage,
      RepositoryBusinessHelper repositoryBusinessHelper) {
    return new InvoicePaymentRepository(remoteService, dao, businessStorage, repositoryBusinessHelper);
  }
}
