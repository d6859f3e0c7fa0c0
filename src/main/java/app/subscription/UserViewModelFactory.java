/*
 * Injection provider that builds a new WebSubscriptionUpdater on every get call from a
 * UserRepository and a DispatcherProvider. Both are fetched from their providers only when get
 * runs.
 */
package app.subscription;

import app.core.dispatch.DispatcherProvider;

import com.galrodex.invoicely.android.data.repository.UserRepository;

import javax.inject.Provider;

public final class UserViewModelFactory
    implements Provider<WebSubscriptionUpdater> {

  public final Provider<UserRepository> userRepositoryProvider;
  public final Provider<DispatcherProvider> preferencesProvider;

  public UserViewModelFactory(
          Provider<UserRepository> userRepositoryProvider,
          Provider<DispatcherProvider> preferencesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public WebSubscriptionUpdater get() {
    // Argument order, repository then dispatcher provider, must match the WebSubscriptionUpdater
    // constructor.
    return new WebSubscriptionUpdater(
            userRepositoryProvider.get(),
            preferencesProvider.get());
  }
}
