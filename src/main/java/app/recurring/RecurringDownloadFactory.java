/*
 * Supplies a RecurringProfileEditor built from nine dependencies: the recurring profile repository
 * factory, a RecurringProfileDtoTransformer, an error message factory, date formatters, a file
 * repository, an upload use case, a files download manager, download storage and a scheduler
 * provider. Each get() resolves all nine providers afresh and calls the editor constructor once,
 * keeping nothing between calls. Two of the inputs are types built by sibling factories: the
 * transformer by RecurringProfileFactory and the upload use case by FileHandlerFactory.
 */
package app.recurring;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.local.DownloadStorage;
import com.galrodex.invoicely.android.data.remote.download_manager.ManageFilesDownloadManager;
import com.galrodex.invoicely.android.data.repository.FileRepository;
import com.galrodex.invoicely.android.data.repository.RecurringProfileRepositoryFactory;

import app.core.schedulers.SchedulerProvider;
import app.file.factory.UploadFileUseCase;
import app.invoice.forms.DateFormatters;

public final class RecurringDownloadFactory
    implements javax.inject.Provider<RecurringProfileEditor> {

  public final javax.inject.Provider<RecurringProfileRepositoryFactory> recurringFactory;
  /**
   * Holds the RecurringProfileDtoTransformer provider, whose value becomes the editor's second
   * argument.
   */
  public final javax.inject.Provider<RecurringProfileDtoTransformer> clientPresenter;
  public final javax.inject.Provider<ErrorMessageFactory> errorMessageFactory;
  public final javax.inject.Provider<DateFormatters> formatter;
  public final javax.inject.Provider<FileRepository> fileRepository;
  /**
   * Provider of the UploadFileUseCase, passed right after the FileRepository, so the editor
   * receives a repository directly and also this use case.
   */
  public final javax.inject.Provider<UploadFileUseCase> fileHandler;
  public final javax.inject.Provider<ManageFilesDownloadManager> manageFilesDownloadManager;
  public final javax.inject.Provider<DownloadStorage> downloadStorage;
  public final javax.inject.Provider<SchedulerProvider> appSettings;

  public RecurringDownloadFactory(
      javax.inject.Provider<RecurringProfileRepositoryFactory> recurringFactory,
      javax.inject.Provider<RecurringProfileDtoTransformer> clientPresenter,
      javax.inject.Provider<ErrorMessageFactory> errorMessageFactory,
      javax.inject.Provider<DateFormatters> formatter,
      javax.inject.Provider<FileRepository> fileRepository,
      javax.inject.Provider<UploadFileUseCase> fileHandler,
      javax.inject.Provider<ManageFilesDownloadManager> manageFilesDownloadManager,
      javax.inject.Provider<DownloadStorage> downloadStorage,
      javax.inject.Provider<SchedulerProvider> appSettings) {
    this.recurringFactory = recurringFactory;
    this.clientPresenter = clientPresenter;
    this.errorMessageFactory = errorMessageFactory;
    this.formatter = formatter;
    this.fileRepository = fileRepository;
    this.fileHandler = fileHandler;
    this.manageFilesDownloadManager = manageFilesDownloadManager;
    this.downloadStorage = downloadStorage;
    this.appSettings = appSettings;
  }

  @Override
  public RecurringProfileEditor get() {
    // Arguments are positional and resolved left to right, so the scheduler provider is asked
    // last, and an exception from any earlier provider stops later ones being asked at all.
    return new RecurringProfileEditor(
        recurringFactory.get(),
        clientPresenter.get(),
        errorMessageFactory.get(),
        formatter.get(),
        fileRepository.get(),
        fileHandler.get(),
        manageFilesDownloadManager.get(),
        downloadStorage.get(),
        appSettings.get());
  }
}
