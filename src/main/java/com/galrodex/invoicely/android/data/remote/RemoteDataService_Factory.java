/*
 * Builds RemoteDataService for dependency injection. The constructor keeps three providers, and
 * get() pulls one value from each and passes them to the service's constructor in this order:
 * remote API, auth state, Gson.
 */
package com.galrodex.invoicely.android.data.remote;

import com.google.gson.Gson;

import app.auth.AuthStateHolder;

import javax.inject.Provider;

public final class RemoteDataService_Factory implements Provider<RemoteDataService> {
  public final Provider<RetrofitRemoteApi> delegateProvider;

  public final Provider<AuthStateHolder> authStateProvider;

  public final Provider<Gson> gsonProvider;

  public RemoteDataService_Factory(Provider<RetrofitRemoteApi> delegateProvider,
      Provider<AuthStateHolder> authStateProvider, Provider<Gson> gsonProvider) {
    this.delegateProvider = delegateProvider;
    this.authStateProvider = authStateProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RemoteDataService get() {
    // Each call makes a new service; whether the three dependencies are shared between calls
    // depends on how their own providers are scoped.
    return newInstance(delegateProvider.get(), authStateProvider.get(), gsonProvider.get());
  }

  public static RemoteDataService_Factory create(
      Provider<RetrofitRemoteApi> delegateProvider,
      Provider<AuthStateHolder> authStateProvider,
      Provider<Gson> gsonProvider) {
    return new RemoteDataService_Factory(delegateProvider, authStateProvider, gsonProvider);
  }

  /** Proxies {@link RemoteDataService#RemoteDataService(RetrofitRemoteApi, AuthStateHolder, Gson)}. */
  public static RemoteDataService newInstance(RetrofitRemoteApi delegate,
      AuthStateHolder authState, Gson gson) {
    // Skips the providers, so callers supply ready instances.
    return new RemoteDataService(delegate, authState, gson);
  }
}
