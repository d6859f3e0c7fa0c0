/*
 * Provides PdfDownloadManager from a Context provider and a TokenStorage provider, resolving both
 * on each get() and building a new manager every time.
 */
package com.galrodex.invoicely.android.data.remote.download_manager;

import android.content.Context;

import app.auth.TokenStorage;

import javax.inject.Provider;

public final class PdfDownloadManager_Factory implements Provider<PdfDownloadManager> {
  public final Provider<Context> contextProvider;

  public final Provider<TokenStorage> authStorageProvider;

  public PdfDownloadManager_Factory(Provider<Context> contextProvider,
      Provider<TokenStorage> authStorageProvider) {
    this.contextProvider = contextProvider;
    this.authStorageProvider = authStorageProvider;
  }

  @Override
  public PdfDownloadManager get() {
    // Providers are queried in argument order, context first; any caching of the context or token
    // storage is up to those providers.
    return newInstance(contextProvider.get(), authStorageProvider.get());
  }

  public static PdfDownloadManager_Factory create(Provider<Context> contextProvider,
      Provider<TokenStorage> authStorageProvider) {
    return new PdfDownloadManager_Factory(contextProvider, authStorageProvider);
  }

  /** Proxies {@link PdfDownloadManager#PdfDownloadManager(Context, TokenStorage)}. */
  public static PdfDownloadManager newInstance(Context context,
      TokenStorage authStorage) {
    // The arguments are passed in the order the constructor expects, Context then TokenStorage;
    // the two types differ, so swapping them would not compile.
    return new PdfDownloadManager(context, authStorage);
  }
}
