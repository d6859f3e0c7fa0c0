/*
 * Builds ContactRepository objects from four providers: business storage, the remote data service,
 * a LocalDataSource of Contact and the repository business helper. The providers are kept as given
 * and resolved only inside get(). get() hands the four results to newInstance, which constructs
 * one new repository each time.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.local.LocalDataSource;
import com.galrodex.invoicely.android.data.model.Contact;
import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.auth.BusinessStorage;

import javax.inject.Provider;

/**
 * Usable wherever a Provider of ContactRepository is expected; every get() call builds a new one.
 */
public final class ContactRepository_Factory implements Provider<ContactRepository> {
  public final Provider<BusinessStorage> businessStorageProvider;

  public final Provider<RemoteDataService> remoteServiceProvider;

  public final Provider<LocalDataSource<Contact>> dataSourceProvider;

  public final Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider;

  /**
   * Makes no null checks, so a null provider fails only on the first get().
   */
  public ContactRepository_Factory(Provider<BusinessStorage> businessStorageProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<LocalDataSource<Contact>> dataSourceProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    this.businessStorageProvider = businessStorageProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryBusinessHelperProvider = repositoryBusinessHelperProvider;
  }

  @Override
  public ContactRepository get() {
    // Providers are resolved in field order before construction; any exception from them stops the
    // build.
    return newInstance(businessStorageProvider.get(), remoteServiceProvider.get(), dataSourceProvider.get(), repositoryBusinessHelperProvider.get());
  }

  public static ContactRepository_Factory create(Provider<BusinessStorage> businessStorageProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<LocalDataSource<Contact>> dataSourceProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    return new ContactRepository_Factory(businessStorageProvider, remoteServiceProvider, dataSourceProvider, repositoryBusinessHelperProvider);
  }

  /**
   * Bypasses the providers for callers already holding storage, remote service, data source and
   * helper.
   */
  public static ContactRepository newInstance(BusinessStorage businessStorage,
      RemoteDataService remoteService, LocalDataSource<Contact> dataSource,
      RepositoryBusinessHelper repositoryBusinessHelper) {
    return new ContactRepository(businessStorage, remoteService, dataSource, repositoryBusinessHelper);
  }
}
