/*
 * Produces DefaultSubscriptionRepository objects from only two providers, the remote data service
 * and a SubscriptionStorage, with no business storage or local data source. The providers are
 * stored as given, and each get() resolves both and builds a new repository via newInstance.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.subscription.SubscriptionStorage;

import javax.inject.Provider;

public final class DefaultSubscriptionRepository_Factory implements Provider<DefaultSubscriptionRepository> {
  public final Provider<RemoteDataService> remoteServiceProvider;

  public final Provider<SubscriptionStorage> subscriptionStorageProvider;

  public DefaultSubscriptionRepository_Factory(Provider<RemoteDataService> remoteServiceProvider,
      Provider<SubscriptionStorage> subscriptionStorageProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
    this.subscriptionStorageProvider = subscriptionStorageProvider;
  }

  @Override
  public DefaultSubscriptionRepository get() {
    // Remote service is resolved first, then subscription storage; an exception from either stops
    // construction.
    return newInstance(remoteServiceProvider.get(), subscriptionStorageProvider.get());
  }

  public static DefaultSubscriptionRepository_Factory create(
      Provider<RemoteDataService> remoteServiceProvider,
      Provider<SubscriptionStorage> subscriptionStorageProvider) {
    return new DefaultSubscriptionRepository_Factory(remoteServiceProvider, subscriptionStorageProvider);
  }

  /**
   * Takes the two ready dependencies directly, bypassing the providers.
   */
  public static DefaultSubscriptionRepository newInstance(RemoteDataService remoteService,
      SubscriptionStorage subscriptionStorage) {
    return new DefaultSubscriptionRepository(remoteService, subscriptionStorage);
  }
}
