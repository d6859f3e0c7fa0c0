/*
 * Supplies a FilesListViewModel on demand by implementing the raw javax.inject.Provider interface.
 * Seven dependency providers come in through the constructor or the static create method and are
 * kept in final fields, and none of them is resolved at that point. Each call to get asks every
 * stored provider for its instance once, in field order. It then passes the seven results by
 * position to a new FilesListViewModel. Because the interface is used raw, get returns Object and
 * callers must cast the result.
 */
package app.di.download;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.local.DownloadStorage;
import com.galrodex.invoicely.android.data.remote.download_manager.ManageFilesDownloadManager;
import com.galrodex.invoicely.android.data.repository.FileRepository;

import app.core.schedulers.SchedulerProvider;
import app.file.factory.UploadFileUseCase;
import app.invoice.forms.DateFormatters;
import javax.inject.Provider;

public final class DownloadPresenterFactory implements Provider {
  public final Provider<FileRepository> fileRepositoryProvider;

  public final Provider<UploadFileUseCase> downloadRepositoryProvider;

  /**
   * Holds the SchedulerProvider supplier, whose result get passes third to the view model.
   */
  public final Provider<SchedulerProvider> dataSourceProvider;

  public final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  public final Provider<ManageFilesDownloadManager> downloadManagerProvider;

  public final Provider<DownloadStorage> downloadStorageProvider;

  public final Provider<DateFormatters> fileSystemProvider;

  /**
   * Only stores the references. A null provider is not rejected here and would surface as a
   * NullPointerException on the first get call.
   */
  public DownloadPresenterFactory(Provider<FileRepository> fileRepositoryProvider,
      Provider<UploadFileUseCase> downloadRepositoryProvider,
      Provider<SchedulerProvider> dataSourceProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ManageFilesDownloadManager> downloadManagerProvider,
      Provider<DownloadStorage> downloadStorageProvider,
      Provider<DateFormatters> fileSystemProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.downloadStorageProvider = downloadStorageProvider;
    this.fileSystemProvider = fileSystemProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same seven providers in the same order. It
   * builds a new factory on every call and keeps no shared state.
   */
  public static DownloadPresenterFactory create(
      Provider<FileRepository> fileRepositoryProvider,
      Provider<UploadFileUseCase> downloadRepositoryProvider,
      Provider<SchedulerProvider> dataSourceProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<ManageFilesDownloadManager> downloadManagerProvider,
      Provider<DownloadStorage> downloadStorageProvider,
      Provider<DateFormatters> fileSystemProvider) {
    return new DownloadPresenterFactory(fileRepositoryProvider, downloadRepositoryProvider, dataSourceProvider, errorMessageFactoryProvider, downloadManagerProvider, downloadStorageProvider, fileSystemProvider);
  }

  @Override
  public Object get() {
    // Providers are resolved afresh on each get, so whether view models share dependencies depends
    // on how each provider scopes its instance. An exception from any one provider stops the work
    // before the view model is created.
    FileRepository fileRepository = fileRepositoryProvider.get();
    UploadFileUseCase downloadRepository = downloadRepositoryProvider.get();
    SchedulerProvider schedulerProvider = dataSourceProvider.get();
    ErrorMessageFactory errorMessageFactory = errorMessageFactoryProvider.get();
    ManageFilesDownloadManager downloadManager = downloadManagerProvider.get();
    DownloadStorage downloadStorage = downloadStorageProvider.get();
    DateFormatters fileSystem = fileSystemProvider.get();
    // Arguments are matched by position. A new dependency must therefore be added here, in the
    // order the FilesListViewModel constructor declares it, as well as to the fields, the
    // constructor and create.
    return new FilesListViewModel(fileRepository, downloadRepository, schedulerProvider, errorMessageFactory, downloadManager, downloadStorage, fileSystem);
  }
}
