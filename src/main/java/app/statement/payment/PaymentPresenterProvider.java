/*
 * Builds a StatementPaymentEditor from seven inputs: a StatementPaymentRepositoryFactory,
 * DateFormatters, Android Resources, an UploadFileUseCase, a ManageFilesDownloadManager,
 * DownloadStorage and a SchedulerProvider. Apart from Resources and the payment repository
 * factory, these are the same types StatementDependenciesProvider passes to StatementEditor.
 */
package app.statement.payment;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.local.DownloadStorage;
import com.galrodex.invoicely.android.data.remote.download_manager.ManageFilesDownloadManager;
import com.galrodex.invoicely.android.data.repository.StatementPaymentRepositoryFactory;

import app.core.schedulers.SchedulerProvider;
import app.file.factory.UploadFileUseCase;
import app.invoice.forms.DateFormatters;

public final class PaymentPresenterProvider implements javax.inject.Provider {
  public final javax.inject.Provider<StatementPaymentRepositoryFactory> paymentRepositoryFactoryProvider;

  /**
   * paymentHelperProvider yields DateFormatters and configProvider below yields UploadFileUseCase;
   * get() passes them second and fourth.
   */
  public final javax.inject.Provider<DateFormatters> paymentHelperProvider;

  public final javax.inject.Provider<Resources> resourcesProvider;

  public final javax.inject.Provider<UploadFileUseCase> configProvider;

  public final javax.inject.Provider<ManageFilesDownloadManager> downloadManagerProvider;

  public final javax.inject.Provider<DownloadStorage> downloadStorageProvider;

  /**
   * eventBusProvider yields the SchedulerProvider, the last constructor argument.
   */
  public final javax.inject.Provider<SchedulerProvider> eventBusProvider;

  public PaymentPresenterProvider(
      javax.inject.Provider<StatementPaymentRepositoryFactory> paymentRepositoryFactoryProvider,
      javax.inject.Provider<DateFormatters> paymentHelperProvider, javax.inject.Provider<Resources> resourcesProvider,
      javax.inject.Provider<UploadFileUseCase> configProvider,
      javax.inject.Provider<ManageFilesDownloadManager> downloadManagerProvider,
      javax.inject.Provider<DownloadStorage> downloadStorageProvider,
      javax.inject.Provider<SchedulerProvider> eventBusProvider) {
    this.paymentRepositoryFactoryProvider = paymentRepositoryFactoryProvider;
    this.paymentHelperProvider = paymentHelperProvider;
    this.resourcesProvider = resourcesProvider;
    this.configProvider = configProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.downloadStorageProvider = downloadStorageProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Object get() {
    // Each call asks every provider once, in field order, and returns a new editor typed as
    // Object.
    return new StatementPaymentEditor(paymentRepositoryFactoryProvider.get(), paymentHelperProvider.get(), resourcesProvider.get(), configProvider.get(), downloadManagerProvider.get(), downloadStorageProvider.get(), eventBusProvider.get());
  }
}
