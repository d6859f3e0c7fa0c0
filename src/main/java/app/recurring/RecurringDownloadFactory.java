package app.recurring;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.local.DownloadStorage;
import com.galrodex.invoicely.android.data.remote.download_manager.ManageFilesDownloadManager;
import com.galrodex.invoicely.android.data.repository.FileRepository;
import com.galrodex.invoicely.android.data.repository.RecurringProfileRepositoryFactory;

import app.core.schedulers.SchedulerProvider;
import app.file.factory.UploadFileUseCase;
import app.invoice.forms.DateFormatters;

/**
 * Its clientPresenter provider yields the transformer built by RecurringProfileFactory, so each
 * editor gets its own transformer unless that provider is scoped.
 */
public final class RecurringDownloadFactory
    implements o0.a.a<RecurringProfileEditor> {

  public final o0.a.a<RecurringProfileRepositoryFactory> recurringFactory;
  public final o0.a.a<RecurringProfileDtoTransformer> clientPresenter;
  public final o0.a.a<ErrorMessageFactory> errorMessageFactory;
  public final o0.a.a<DateFormatters> formatter;
  public final o0.a.a<FileRepository> fileRepository;
  public final o0.a.a<UploadFileUseCase> fileHandler;
  public final o0.a.a<ManageFilesDownloadManager> manageFilesDownloadManager;
  public final o0.a.a<DownloadStorage> downloadStorage;
  public final o0.a.a<SchedulerProvider> appSettings;

  public RecurringDownloadFactory(
      o0.a.a<RecurringProfileRepositoryFactory> recurringFactory,
      o0.a.a<RecurringProfileDtoTransformer> clientPresenter,
      o0.a.a<ErrorMessageFactory> errorMessageFactory,
      o0.a.a<DateFormatters> formatter,
      o0.a.a<FileRepository> fileRepository,
      o0.a.a<UploadFileUseCase> fileHandler,
      o0.a.a<ManageFilesDownloadManager> manageFilesDownloadManager,
      o0.a.a<DownloadStorage> downloadStorage,
      o0.a.a<SchedulerProvider> appSettings) {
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
    // The nine providers are resolved in the listed order on every call: repository factory,
    // transformer, error factory, date formatters, file repository, upload use case, download
    // manager, download storage and schedulers. Keep this sequence aligned with the
    // RecurringProfileEditor constructor, since any provider that throws aborts the editor's
    // creation.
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
