/*
 * Injection provider that builds a new SubscriptionUseCase on every get call from
 * SubscriptionStorage and UserStorage. These are fetched when get runs from the providers named
 * repositoryProvider and configProvider.
 */
package app.subscription;

import app.auth.UserStorage;

import javax.inject.Provider;

public final class SyncFactory
    implements Provider<SubscriptionUseCase> {

  public final Provider<SubscriptionStorage> repositoryProvider;
  public final Provider<UserStorage> configProvider;

  public SyncFactory(
          Provider<SubscriptionStorage> repositoryProvider,
          Provider<UserStorage> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SubscriptionUseCase get() {
    return new SubscriptionUseCase(
            repositoryProvider.get(),
            configProvider.get());
  }
}
