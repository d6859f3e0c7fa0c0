package app.statement.payment;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.local.DownloadStorage;
import com.galrodex.invoicely.android.data.remote.download_manager.ManageFilesDownloadManager;
import com.galrodex.invoicely.android.data.repository.StatementPaymentRepositoryFactory;

import app.core.schedulers.SchedulerProvider;
import app.file.factory.UploadFileUseCase;
import app.invoice.forms.DateFormatters;

/**
 * Builds a StatementPaymentEditor from seven dependencies, resolving each one at construction
 * time.
 */
public final class PaymentPresenterProvider implements o0.a.a {
  public final o0.a.a<StatementPaymentRepositoryFactory> paymentRepositoryFactoryProvider;

  public final o0.a.a<DateFormatters> paymentHelperProvider;

  public final o0.a.a<Resources> resourcesProvider;

  public final o0.a.a<UploadFileUseCase> configProvider;

  public final o0.a.a<ManageFilesDownloadManager> downloadManagerProvider;

  public final o0.a.a<DownloadStorage> downloadStorageProvider;

  public final o0.a.a<SchedulerProvider> eventBusProvider;

  public PaymentPresenterProvider(
      o0.a.a<StatementPaymentRepositoryFactory> paymentRepositoryFactoryProvider,
      o0.a.a<DateFormatters> paymentHelperProvider, o0.a.a<Resources> resourcesProvider,
      o0.a.a<UploadFileUseCase> configProvider,
      o0.a.a<ManageFilesDownloadManager> downloadManagerProvider,
      o0.a.a<DownloadStorage> downloadStorageProvider,
      o0.a.a<SchedulerProvider> eventBusProvider) {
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
    // The arguments follow the StatementPaymentEditor constructor order: repository factory, date
    // formatters, Resources, upload use case, download manager, download storage, schedulers. Each
    // call returns a separate editor, so no state is shared between them.
    return new StatementPaymentEditor(paymentRepositoryFactoryProvider.get(), paymentHelperProvider.get(), resourcesProvider.get(), configProvider.get(), downloadManagerProvider.get(), downloadStorageProvider.get(), eventBusProvider.get());
  }
}
