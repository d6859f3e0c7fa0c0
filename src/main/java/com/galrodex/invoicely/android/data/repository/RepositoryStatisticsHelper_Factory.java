/*
 * Produces RepositoryStatisticsHelper instances from a LocalStatisticStorage provider and a
 * StatisticsProvider provider. get queries both, storage first, and passes the results to
 * newInstance, which alone calls the helper constructor. create is a static equivalent of the
 * constructor.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.local.LocalStatisticStorage;

import app.auth.StatisticsProvider;

import javax.inject.Provider;

public final class RepositoryStatisticsHelper_Factory implements Provider<RepositoryStatisticsHelper> {
  public final Provider<LocalStatisticStorage> localStatisticStorageProvider;

  /**
   * Source of the StatisticsProvider value, which becomes the helper's second constructor
   * argument.
   */
  public final Provider<StatisticsProvider> statisticObserverProvider;

  public RepositoryStatisticsHelper_Factory(
      Provider<LocalStatisticStorage> localStatisticStorageProvider,
      Provider<StatisticsProvider> statisticObserverProvider) {
    this.localStatisticStorageProvider = localStatisticStorageProvider;
    this.statisticObserverProvider = statisticObserverProvider;
  }

  @Override
  public RepositoryStatisticsHelper get() {
    // Each call yields a new helper. If the storage provider throws, the statistics provider is
    // not consulted.
    return newInstance(localStatisticStorageProvider.get(), statisticObserverProvider.get());
  }

  public static RepositoryStatisticsHelper_Factory create(
      Provider<LocalStatisticStorage> localStatisticStorageProvider,
      Provider<StatisticsProvider> statisticObserverProvider) {
    return new RepositoryStatisticsHelper_Factory(localStatisticStorageProvider, statisticObserverProvider);
  }

  /**
   * Usable directly when both dependencies are already at hand, skipping the providers.
   */
  public static RepositoryStatisticsHelper newInstance(
      LocalStatisticStorage localStatisticStorage, StatisticsProvider statisticObserver) {
    return new RepositoryStatisticsHelper(localStatisticStorage, statisticObserver);
  }
}
