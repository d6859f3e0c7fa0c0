/*
 * Injection provider that builds a new DisabledPurchaseManager on every get call from a Context, a
 * SubscriptionUseCase and a SubscriptionUpdater. Each one is taken from its provider when get
 * runs.
 */
package app.subscription;

import android.content.Context;

import javax.inject.Provider;

public final class ContextServiceFactory implements Provider<DisabledPurchaseManager> {

  public final Provider<Context> contextProvider;
  public final Provider<SubscriptionUseCase> serviceProvider;
  public final Provider<SubscriptionUpdater> helperProvider;

  public ContextServiceFactory(Provider<Context> contextProvider,
                               Provider<SubscriptionUseCase> serviceProvider,
                               Provider<SubscriptionUpdater> helperProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public DisabledPurchaseManager get() {
    // Argument order must match the DisabledPurchaseManager constructor: context, then use case,
    // then updater.
    return new DisabledPurchaseManager(
            contextProvider.get(),
            serviceProvider.get(),
            helperProvider.get());
  }
}
