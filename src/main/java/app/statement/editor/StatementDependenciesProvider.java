package app.statement.editor;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.local.DownloadStorage;
import com.galrodex.invoicely.android.data.remote.download_manager.ManageFilesDownloadManager;
import com.galrodex.invoicely.android.data.repository.FileRepository;
import com.galrodex.invoicely.android.data.repository.StatementRepositoryFactory;

import app.core.schedulers.SchedulerProvider;
import app.file.factory.UploadFileUseCase;
import app.invoice.forms.DateFormatters;

/**
 * Builds StatementEditor from ten dependencies. These include StatementDtoTransformerUseCase and
 * LocalDataSources, which are themselves produced by other classes in this package.
 */
public final class StatementDependenciesProvider implements o0.a.a {
  public final o0.a.a<StatementRepositoryFactory> statementRepositoryFactoryProvider;

  public final o0.a.a<StatementDtoTransformerUseCase> statementHelperProvider;

  public final o0.a.a<ErrorMessageFactory> errorMessageFactoryProvider;

  public final o0.a.a<LocalDataSources> helperProvider;

  public final o0.a.a<DateFormatters> fileHelperProvider;

  public final o0.a.a<FileRepository> fileRepositoryProvider;

  public final o0.a.a<UploadFileUseCase> typeHelperProvider;

  public final o0.a.a<ManageFilesDownloadManager> downloadManagerProvider;

  public final o0.a.a<DownloadStorage> downloadStorageProvider;

  public final o0.a.a<SchedulerProvider> eventBusProvider;

  public StatementDependenciesProvider(
      o0.a.a<StatementRepositoryFactory> statementRepositoryFactoryProvider,
      o0.a.a<StatementDtoTransformerUseCase> statementHelperProvider,
      o0.a.a<ErrorMessageFactory> errorMessageFactoryProvider,
      o0.a.a<LocalDataSources> helperProvider,
      o0.a.a<DateFormatters> fileHelperProvider,
      o0.a.a<FileRepository> fileRepositoryProvider,
      o0.a.a<UploadFileUseCase> typeHelperProvider,
      o0.a.a<ManageFilesDownloadManager> downloadManagerProvider,
      o0.a.a<DownloadStorage> downloadStorageProvider,
      o0.a.a<SchedulerProvider> eventBusProvider) {
    this.statementRepositoryFactoryProvider = statementRepositoryFactoryProvider;
    this.statementHelperProvider = statementHelperProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.helperProvider = helperProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.typeHelperProvider = typeHelperProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.downloadStorageProvider = downloadStorageProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Object get() {
    // The arguments follow the StatementEditor constructor order: repository factory, DTO
    // transformer, error messages, local sources, date formatters, file repository, upload use
    // case, download manager, download storage, schedulers. Every dependency is resolved afresh on
    // each call.
    return new StatementEditor(statementRepositoryFactoryProvider.get(), statementHelperProvider.get(), errorMessageFactoryProvider.get(), helperProvider.get(), fileHelperProvider.get(), fileRepositoryProvider.get(), typeHelperProvider.get(), downloadManagerProvider.get(), downloadStorageProvider.get(), eventBusProvider.get());
  }
}
