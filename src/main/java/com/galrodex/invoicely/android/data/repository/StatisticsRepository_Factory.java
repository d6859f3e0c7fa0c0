/*
 * Produces StatisticsRepository objects from four providers: business storage, the remote data
 * service, a StatisticsListener and a RepositoryStatisticsHelper. get resolves them in that order
 * and feeds them to newInstance, the sole caller of the repository constructor. create is a static
 * wrapper around the constructor.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.auth.BusinessStorage;
import app.auth.StatisticsListener;

import javax.inject.Provider;

public final class StatisticsRepository_Factory implements Provider<StatisticsRepository> {
  public final Provider<BusinessStorage> businessStorageProvider;

  public final Provider<RemoteDataService> remoteServiceProvider;

  /**
   * Supplies the StatisticsListener that becomes the repository's third constructor argument.
   */
  public final Provider<StatisticsListener> statisticsUpdaterProvider;

  /**
   * Supplies the RepositoryStatisticsHelper passed fourth. RepositoryStatisticsHelper_Factory in
   * this package implements Provider of that type, so it can fill this field.
   */
  public final Provider<RepositoryStatisticsHelper> statisticsHelperProvider;

  public StatisticsRepository_Factory(Provider<BusinessStorage> businessStorageProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<StatisticsListener> statisticsUpdaterProvider,
      Provider<RepositoryStatisticsHelper> statisticsHelperProvider) {
    this.businessStorageProvider = businessStorageProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.statisticsUpdaterProvider = statisticsUpdaterProvider;
    this.statisticsHelperProvider = statisticsHelperProvider;
  }

  @Override
  public StatisticsRepository get() {
    // Each call builds a new StatisticsRepository. If any provider throws, the providers after it
    // are skipped and nothing is returned.
    return newInstance(businessStorageProvider.get(), remoteServiceProvider.get(), statisticsUpdaterProvider.get(), statisticsHelperProvider.get());
  }

  public static StatisticsRepository_Factory create(
      Provider<BusinessStorage> businessStorageProvider,
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<StatisticsListener> statisticsUpdaterProvider,
      Provider<RepositoryStatisticsHelper> statisticsHelperProvider) {
    return new StatisticsRepository_Factory(businessStorageProvider, remoteServiceProvider, statisticsUpdaterProvider, statisticsHelperProvider);
  }

  /**
   * Builds the repository directly from dependencies that are already resolved.
   */
  public static StatisticsRepository newInstance(BusinessStorage businessStorage,
      RemoteDataService remoteService, StatisticsListener statisticsUpdater,
      RepositoryStatisticsHelper statisticsHelper) {
    return new StatisticsRepository(businessStorage, remoteService, statisticsUpdater, statisticsHelper);
  }
}
