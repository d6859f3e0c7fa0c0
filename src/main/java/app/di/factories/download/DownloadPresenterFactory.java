/*
 * Creates a SearchViewModel on each get() call by resolving seven providers in declaration order
 * and passing the results to its constructor. Its first dependency is a SearchRepository, the same
 * type that DownloadScreenFactory in this package returns.
 */
package app.di.factories.download;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.local.DownloadStorage;
import com.galrodex.invoicely.android.data.remote.download_manager.ManageFilesDownloadManager;

import app.core.schedulers.SchedulerProvider;
import app.datasource.RefreshSearchableDataUseCase;
import app.statement.factory.FeatureController;

import javax.inject.Provider;

public final class DownloadPresenterFactory implements Provider {
  /**
   * Yields the SearchRepository passed first to the view model; go by this declared type rather
   * than the field name.
   */
  public final Provider<SearchRepository> detailHelperProvider;

  public final Provider<RefreshSearchableDataUseCase> downloadStateProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<SchedulerProvider> dispatcherProvider;

  public final Provider<ManageFilesDownloadManager> downloadManagerProvider;

  public final Provider<DownloadStorage> downloadStorage;

  public final Provider<FeatureController> sessionConfigProvider;

  /**
   * Only stores the providers; no dependency is created until get() runs.
   */
  public DownloadPresenterFactory(Provider<SearchRepository> detailHelperProvider, Provider<RefreshSearchableDataUseCase> downloadStateProvider, Provider<Resources> resourcesProvider, Provider<SchedulerProvider> dispatcherProvider, Provider<ManageFilesDownloadManager> downloadManagerProvider, Provider<DownloadStorage> downloadStorage, Provider<FeatureController> sessionConfigProvider) {
    this.detailHelperProvider = detailHelperProvider;
    this.downloadStateProvider = downloadStateProvider;
    this.resourcesProvider = resourcesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.downloadStorage = downloadStorage;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  /**
   * Arguments are evaluated left to right, so a failing provider stops the later ones from being
   * called and no view model is returned.
   */
  @Override
  public Object get() {
    return new SearchViewModel(detailHelperProvider.get(), downloadStateProvider.get(), resourcesProvider.get(), dispatcherProvider.get(), downloadManagerProvider.get(), downloadStorage.get(), sessionConfigProvider.get());
  }
}
