/*
 * Builds DefaultErrorMessageFactory objects on demand: the constructor or create stores two
 * providers, and each get call asks both for a value and hands them to newInstance, which calls
 * the constructor. No built instance is kept here, so every get returns a new object.
 */
package com.galrodex.invoicely.android.data.error;

import android.content.res.Resources;

import app.subscription.SubscriptionStorage;

import javax.inject.Provider;

public final class DefaultErrorMessageFactory_Factory implements Provider<DefaultErrorMessageFactory> {
  public final Provider<SubscriptionStorage> subscriptionStorageProvider;

  public final Provider<Resources> resourcesProvider;

  public DefaultErrorMessageFactory_Factory(
      Provider<SubscriptionStorage> subscriptionStorageProvider,
      Provider<Resources> resourcesProvider) {
    this.subscriptionStorageProvider = subscriptionStorageProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DefaultErrorMessageFactory get() {
    // Arguments are evaluated left to right, so the subscription storage provider is queried
    // before the resources provider; if either throws, no object is built.
    return newInstance(subscriptionStorageProvider.get(), resourcesProvider.get());
  }

  public static DefaultErrorMessageFactory_Factory create(
      Provider<SubscriptionStorage> subscriptionStorageProvider,
      Provider<Resources> resourcesProvider) {
    return new DefaultErrorMessageFactory_Factory(subscriptionStorageProvider, resourcesProvider);
  }

  public static DefaultErrorMessageFactory newInstance(SubscriptionStorage subscriptionStorage,
      Resources resources) {
    return new DefaultErrorMessageFactory(subscriptionStorage, resources);
  }
}
