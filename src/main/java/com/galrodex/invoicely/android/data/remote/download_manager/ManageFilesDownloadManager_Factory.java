/*
 * Supplies ManageFilesDownloadManager to dependency injection by holding providers for a Context,
 * a DownloadStorage and a FileRepository, and resolving them only when get() runs. create() and
 * the constructor are interchangeable. newInstance() is the one place the manager's constructor is
 * called, so a change to that constructor's parameters must be mirrored there.
 */
package com.galrodex.invoicely.android.data.remote.download_manager;

import android.content.Context;

import com.galrodex.invoicely.android.data.local.DownloadStorage;
import com.galrodex.invoicely.android.data.repository.FileRepository;

import javax.inject.Provider;

public final class ManageFilesDownloadManager_Factory
    implements Provider<ManageFilesDownloadManager> {
  public final Provider<Context> contextProvider;

  public final Provider<DownloadStorage> downloadStorageProvider;

  public final Provider<FileRepository> fileRepositoryProvider;

  public ManageFilesDownloadManager_Factory(Provider<Context> contextProvider,
      Provider<DownloadStorage> downloadStorageProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    // Providers are stored unresolved; a null one fails with NullPointerException at the first
    // get(), not here.
    this.contextProvider = contextProvider;
    this.downloadStorageProvider = downloadStorageProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public ManageFilesDownloadManager get() {
    // Java evaluates arguments left to right, so the context is fetched before the storage and the
    // repository; a new manager is built on every call.
    return newInstance(
        contextProvider.get(), downloadStorageProvider.get(), fileRepositoryProvider.get());
  }

  public static ManageFilesDownloadManager_Factory create(
      Provider<Context> contextProvider,
      Provider<DownloadStorage> downloadStorageProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new ManageFilesDownloadManager_Factory(
        contextProvider, downloadStorageProvider, fileRepositoryProvider);
  }

  /**
   * Proxies {@link ManageFilesDownloadManager#ManageFilesDownloadManager(Context,
   * DownloadStorage, FileRepository)}.
   */
  public static ManageFilesDownloadManager newInstance(
      Context context, DownloadStorage downloadStorage, FileRepository fileRepository) {
    return new ManageFilesDownloadManager(context, downloadStorage, fileRepository);
  }
}
