/*
 * Builds DefaultSettingsRepository objects from four providers: business storage, a
 * LocalDataSource of Settings, the remote data service and the repository business helper. Nothing
 * is resolved until get() is called. get() then fetches all four and constructs a new repository
 * through newInstance.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.local.LocalDataSource;
import com.galrodex.invoicely.android.data.model.Settings;
import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.auth.BusinessStorage;

import javax.inject.Provider;

/**
 * Order here is storage, data source, remote service, helper. It differs from both the category
 * factories and the file factory, so each signature must keep this sequence.
 */
public final class DefaultSettingsRepository_Factory implements Provider<DefaultSettingsRepository> {
  public final Provider<BusinessStorage> businessStorageProvider;

  public final Provider<LocalDataSource<Settings>> dataSourceProvider;

  public final Provider<RemoteDataService> remoteServiceProvider;

  public final Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider;

  public DefaultSettingsRepository_Factory(Provider<BusinessStorage> businessStorageProvider,
      Provider<LocalDataSource<Settings>> dataSourceProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    this.businessStorageProvider = businessStorageProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.repositoryBusinessHelperProvider = repositoryBusinessHelperProvider;
  }

  @Override
  public DefaultSettingsRepository get() {
    // Each call yields a distinct repository; a throwing provider prevents construction and
    // propagates out of get().
    return newInstance(businessStorageProvider.get(), dataSourceProvider.get(), remoteServiceProvider.get(), repositoryBusinessHelperProvider.get());
  }

  public static DefaultSettingsRepository_Factory create(
      Provider<BusinessStorage> businessStorageProvider,
      Provider<LocalDataSource<Settings>> dataSourceProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider) {
    return new DefaultSettingsRepository_Factory(businessStorageProvider, dataSourceProvider, remoteServiceProvider, repositoryBusinessHelperProvider);
  }

  /**
   * Direct construction path for callers that already hold the four dependencies.
   */
  public static DefaultSettingsRepository newInstance(BusinessStorage businessStorage,
      LocalDataSource<Settings> dataSource, RemoteDataService remoteService,
      RepositoryBusinessHelper repositoryBusinessHelper) {
    return new DefaultSettingsRepository(businessStorage, dataSource, remoteService, repositoryBusinessHelper);
  }
}
