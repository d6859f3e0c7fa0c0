/*
 * Creates DefaultBusinessRepository objects from three providers: the remote data service,
 * business storage and a BusinessSwitcher. Unlike the category, client and contact factories, it
 * takes no local data source and no business helper. get() resolves the three in that order and
 * builds a new repository through newInstance.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.auth.BusinessStorage;
import app.auth.BusinessSwitcher;

import javax.inject.Provider;

/**
 * The remote service comes first in every signature here, ahead of storage, and the repository
 * constructor expects that order.
 */
public final class DefaultBusinessRepository_Factory implements Provider<DefaultBusinessRepository> {
  public final Provider<RemoteDataService> remoteServiceProvider;

  public final Provider<BusinessStorage> businessStorageProvider;

  public final Provider<BusinessSwitcher> businessSwitcherProvider;

  public DefaultBusinessRepository_Factory(Provider<RemoteDataService> remoteServiceProvider,
      Provider<BusinessStorage> businessStorageProvider,
      Provider<BusinessSwitcher> businessSwitcherProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
    this.businessStorageProvider = businessStorageProvider;
    this.businessSwitcherProvider = businessSwitcherProvider;
  }

  @Override
  public DefaultBusinessRepository get() {
    // Each call constructs a new repository; if a provider throws, none is built.
    return newInstance(remoteServiceProvider.get(), businessStorageProvider.get(), businessSwitcherProvider.get());
  }

  public static DefaultBusinessRepository_Factory create(Provider<RemoteDataService> remoteServiceProvider,
      Provider<BusinessStorage> businessStorageProvider,
      Provider<BusinessSwitcher> businessSwitcherProvider) {
    return new DefaultBusinessRepository_Factory(remoteServiceProvider, businessStorageProvider, businessSwitcherProvider);
  }

  /**
   * Takes ready dependencies directly, skipping provider resolution.
   */
  public static DefaultBusinessRepository newInstance(RemoteDataService remoteService,
      BusinessStorage businessStorage, BusinessSwitcher businessSwitcher) {
    return new DefaultBusinessRepository(remoteService, businessStorage, businessSwitcher);
  }
}
