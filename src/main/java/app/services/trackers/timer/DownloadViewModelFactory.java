/*
 * Injection provider that builds a new TrackerEditor on every get call from six dependencies. Each
 * dependency is fetched from its own provider at that moment, not at construction. The constructor
 * only stores the providers, so no dependency is created until get runs.
 */
package app.services.trackers.timer;

import app.core.schedulers.SchedulerProvider;
import app.file.factory.UploadFileUseCase;
import app.invoice.forms.DateFormatters;

import com.galrodex.invoicely.android.data.local.DownloadStorage;
import com.galrodex.invoicely.android.data.remote.download_manager.ManageFilesDownloadManager;
import com.galrodex.invoicely.android.data.repository.TrackerRepositoryFactory;

import javax.inject.Provider;

public final class DownloadViewModelFactory
    implements Provider<TrackerEditor> {

  public final Provider<TrackerRepositoryFactory> trackerFactoryProvider;
  /**
   * listenerProvider supplies DateFormatters, configProvider supplies an UploadFileUseCase and
   * preferencesProvider supplies a SchedulerProvider.
   */
  public final Provider<DateFormatters> listenerProvider;
  public final Provider<UploadFileUseCase> configProvider;
  public final Provider<ManageFilesDownloadManager> downloadManagerProvider;
  public final Provider<DownloadStorage> storageProvider;
  public final Provider<SchedulerProvider> preferencesProvider;

  public DownloadViewModelFactory(
          Provider<TrackerRepositoryFactory> trackerFactoryProvider,
          Provider<DateFormatters> listenerProvider,
          Provider<UploadFileUseCase> configProvider,
          Provider<ManageFilesDownloadManager> downloadManagerProvider,
          Provider<DownloadStorage> storageProvider,
          Provider<SchedulerProvider> preferencesProvider) {
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.listenerProvider = listenerProvider;
    this.configProvider = configProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.storageProvider = storageProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TrackerEditor get() {
    // Arguments are passed by position. Reordering either the fields used here or the
    // TrackerEditor constructor parameters without matching the other changes the wiring or stops
    // compilation.
    return new TrackerEditor(
            trackerFactoryProvider.get(),
            listenerProvider.get(),
            configProvider.get(),
            downloadManagerProvider.get(),
            storageProvider.get(),
            preferencesProvider.get());
  }
}
