/*
 * Builds a StatementEditor from ten collaborators: a StatementRepositoryFactory, a
 * StatementDtoTransformerUseCase, an ErrorMessageFactory, a LocalDataSources bundle,
 * DateFormatters, a FileRepository, an UploadFileUseCase, a ManageFilesDownloadManager,
 * DownloadStorage and a SchedulerProvider. All ten providers are kept from construction, and each
 * is asked once per get() call. StatementDtoTransformerUseCase and LocalDataSources are the types
 * that StatementViewModelProvider and StatementSourcesProvider in this package construct.
 */
package app.statement.editor;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.local.DownloadStorage;
import com.galrodex.invoicely.android.data.remote.download_manager.ManageFilesDownloadManager;
import com.galrodex.invoicely.android.data.repository.FileRepository;
import com.galrodex.invoicely.android.data.repository.StatementRepositoryFactory;

import app.core.schedulers.SchedulerProvider;
import app.file.factory.UploadFileUseCase;
import app.invoice.forms.DateFormatters;

public final class StatementDependenciesProvider implements javax.inject.Provider {
  public final javax.inject.Provider<StatementRepositoryFactory> statementRepositoryFactoryProvider;

  public final javax.inject.Provider<StatementDtoTransformerUseCase> statementHelperProvider;

  public final javax.inject.Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  /**
   * helperProvider supplies the LocalDataSources bundle, fileHelperProvider the DateFormatters and
   * typeHelperProvider below the UploadFileUseCase; get() places them fourth, fifth and seventh.
   */
  public final javax.inject.Provider<LocalDataSources> helperProvider;

  public final javax.inject.Provider<DateFormatters> fileHelperProvider;

  public final javax.inject.Provider<FileRepository> fileRepositoryProvider;

  public final javax.inject.Provider<UploadFileUseCase> typeHelperProvider;

  public final javax.inject.Provider<ManageFilesDownloadManager> downloadManagerProvider;

  public final javax.inject.Provider<DownloadStorage> downloadStorageProvider;

  /**
   * eventBusProvider supplies the SchedulerProvider, which is passed as the last argument.
   */
  public final javax.inject.Provider<SchedulerProvider> eventBusProvider;

  public StatementDependenciesProvider(
      javax.inject.Provider<StatementRepositoryFactory> statementRepositoryFactoryProvider,
      javax.inject.Provider<StatementDtoTransformerUseCase> statementHelperProvider,
      javax.inject.Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      javax.inject.Provider<LocalDataSources> helperProvider,
      javax.inject.Provider<DateFormatters> fileHelperProvider,
      javax.inject.Provider<FileRepository> fileRepositoryProvider,
      javax.inject.Provider<UploadFileUseCase> typeHelperProvider,
      javax.inject.Provider<ManageFilesDownloadManager> downloadManagerProvider,
      javax.inject.Provider<DownloadStorage> downloadStorageProvider,
      javax.inject.Provider<SchedulerProvider> eventBusProvider) {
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
    // Arguments are matched by position and follow the field declarations. A reordering in this
    // call or in the StatementEditor constructor must be mirrored in the other.
    return new StatementEditor(statementRepositoryFactoryProvider.get(), statementHelperProvider.get(), errorMessageFactoryProvider.get(), helperProvider.get(), fileHelperProvider.get(), fileRepositoryProvider.get(), typeHelperProvider.get(), downloadManagerProvider.get(), downloadStorageProvider.get(), eventBusProvider.get());
  }
}
