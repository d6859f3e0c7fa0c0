/*
 * Assembles a TrackerDetailViewModel from six providers: tracker editing, DTO transformation,
 * tracker data, schedulers, error messages and Resources. Each get() fetches all six and
 * constructs a new view model.
 */
package app.presentation.tracker.client;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.TrackerRepositoryFactory;

import app.core.schedulers.SchedulerProvider;
import app.services.trackers.timer.TrackerDtoTransformerUseCase;
import app.services.trackers.timer.TrackerEditorRegistry;

import javax.inject.Provider;

public final class ClientResourcePresenterFactory implements Provider<TrackerDetailViewModel> {
  /**
   * clientView supplies TrackerEditorRegistry and clientFormatter supplies
   * TrackerDtoTransformerUseCase; appRouter below supplies SchedulerProvider.
   */
  public final Provider<TrackerEditorRegistry> clientView;

  public final Provider<TrackerDtoTransformerUseCase> clientFormatter;

  public final Provider<TrackerRepositoryFactory> trackerFactory;

  public final Provider<SchedulerProvider> appRouter;

  public final Provider<ErrorMessageFactory> errorMessageFactory;

  /**
   * Passed last; unlike TrackerDetailFragmentViewModel, this view model receives Resources and
   * schedulers but no file dependencies.
   */
  public final Provider<Resources> resources;

  public ClientResourcePresenterFactory(Provider<TrackerEditorRegistry> clientView, Provider<TrackerDtoTransformerUseCase> clientFormatter, Provider<TrackerRepositoryFactory> trackerFactory, Provider<SchedulerProvider> appRouter, Provider<ErrorMessageFactory> errorMessageFactory, Provider<Resources> resources) {
    this.clientView = clientView;
    this.clientFormatter = clientFormatter;
    this.trackerFactory = trackerFactory;
    this.appRouter = appRouter;
    this.errorMessageFactory = errorMessageFactory;
    this.resources = resources;
  }

  @Override
  public TrackerDetailViewModel get() {
    // Unlike ClientPresenterFactory, this factory passes the transformer before the tracker
    // repository factory, following this view model's constructor order.
    return new TrackerDetailViewModel(clientView.get(), clientFormatter.get(), trackerFactory.get(), appRouter.get(), errorMessageFactory.get(), resources.get());
  }
}
