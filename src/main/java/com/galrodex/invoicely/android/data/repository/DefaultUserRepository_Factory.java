/*
 * Builds DefaultUserRepository objects from three providers: a remote data service, token storage
 * and user storage. The providers are kept from construction, and each get() draws one value from
 * each provider and passes them to newInstance, which calls the repository constructor.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.auth.TokenStorage;
import app.auth.UserStorage;

import javax.inject.Provider;

public final class DefaultUserRepository_Factory implements Provider {
  public final Provider<RemoteDataService> remoteServiceProvider;

  /**
   * Despite the "auth" in its name, this supplies the TokenStorage that becomes the repository's
   * second constructor argument.
   */
  public final Provider<TokenStorage> authStorageProvider;

  public final Provider<UserStorage> userStorageProvider;

  public DefaultUserRepository_Factory(Provider<RemoteDataService> remoteServiceProvider,
      Provider<TokenStorage> authStorageProvider, Provider<UserStorage> userStorageProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
    this.authStorageProvider = authStorageProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public DefaultUserRepository get() {
    // Arguments are evaluated left to right, so the remote service is fetched first; each call
    // builds a separate repository object.
    return newInstance(remoteServiceProvider.get(), authStorageProvider.get(), userStorageProvider.get());
  }

  public static DefaultUserRepository_Factory create(
      Provider<RemoteDataService> remoteServiceProvider, Provider<TokenStorage> authStorageProvider,
      Provider<UserStorage> userStorageProvider) {
    return new DefaultUserRepository_Factory(remoteServiceProvider, authStorageProvider, userStorageProvider);
  }

  public static DefaultUserRepository newInstance(RemoteDataService remoteService,
      TokenStorage authStorage, UserStorage userStorage) {
    return new DefaultUserRepository(remoteService, authStorage, userStorage);
  }
}
