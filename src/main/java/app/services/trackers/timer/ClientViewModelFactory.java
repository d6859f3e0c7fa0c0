/*
 * Injection provider that builds a new TrackerDtoTransformerUseCase on every get call. Each time,
 * it resolves the tracker repository factory, the client repository and the
 * FindShortFileInfoUseCase from their own providers.
 */
package app.services.trackers.timer;

import app.file.factory.FindShortFileInfoUseCase;

import com.galrodex.invoicely.android.data.repository.ClientRepository;
import com.galrodex.invoicely.android.data.repository.TrackerRepositoryFactory;

import javax.inject.Provider;

public final class ClientViewModelFactory
    implements Provider<TrackerDtoTransformerUseCase> {

  public final Provider<TrackerRepositoryFactory> trackerFactoryProvider;
  public final Provider<ClientRepository> clientRepositoryProvider;
  public final Provider<FindShortFileInfoUseCase> settingsProvider;

  public ClientViewModelFactory(
          Provider<TrackerRepositoryFactory> trackerFactoryProvider,
          Provider<ClientRepository> clientRepositoryProvider,
          Provider<FindShortFileInfoUseCase> settingsProvider) {
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TrackerDtoTransformerUseCase get() {
    // Arguments are positional, so their order must match the TrackerDtoTransformerUseCase
    // constructor. Whether a dependency is shared between calls depends on each provider's own
    // scope.
    return new TrackerDtoTransformerUseCase(
            trackerFactoryProvider.get(),
            clientRepositoryProvider.get(),
            settingsProvider.get());
  }
}
