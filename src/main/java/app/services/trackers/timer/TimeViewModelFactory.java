/*
 * Injection provider that builds a new DefaultActiveTimerUpdater on every get call from a
 * TimeRepository and a DispatcherProvider. The DispatcherProvider is held in the field named
 * preferencesProvider.
 */
package app.services.trackers.timer;

import app.core.dispatch.DispatcherProvider;

import com.galrodex.invoicely.android.data.repository.TimeRepository;

import javax.inject.Provider;

public final class TimeViewModelFactory
    implements Provider<DefaultActiveTimerUpdater> {

  public final Provider<TimeRepository> timeRepositoryProvider;
  public final Provider<DispatcherProvider> preferencesProvider;

  public TimeViewModelFactory(
          Provider<TimeRepository> timeRepositoryProvider,
          Provider<DispatcherProvider> preferencesProvider) {
    this.timeRepositoryProvider = timeRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DefaultActiveTimerUpdater get() {
    // Both dependencies are fetched only when get runs, not when this factory is built.
    return new DefaultActiveTimerUpdater(
            timeRepositoryProvider.get(),
            preferencesProvider.get());
  }
}
