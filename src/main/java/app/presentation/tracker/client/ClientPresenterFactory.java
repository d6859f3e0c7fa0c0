/*
 * Assembles a TrackerDetailFragmentViewModel from six providers covering tracker editing, tracker
 * data, DTO transformation, error messages, files and short file-info lookup. All six are resolved
 * inside get(), so each call builds a new view model from freshly fetched dependencies.
 */
package app.presentation.tracker.client;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.FileRepository;
import com.galrodex.invoicely.android.data.repository.TrackerRepositoryFactory;

import app.file.factory.FindShortFileInfoUseCase;
import app.services.trackers.timer.TrackerDtoTransformerUseCase;
import app.services.trackers.timer.TrackerEditorRegistry;

import javax.inject.Provider;

public final class ClientPresenterFactory implements Provider<TrackerDetailFragmentViewModel> {
  /**
   * clientView holds TrackerEditorRegistry, clientFormatter holds TrackerDtoTransformerUseCase and
   * fileStore holds FindShortFileInfoUseCase; none of these names matches its type.
   */
  public final Provider<TrackerEditorRegistry> clientView;

  public final Provider<TrackerRepositoryFactory> trackerFactory;

  public final Provider<TrackerDtoTransformerUseCase> clientFormatter;

  public final Provider<ErrorMessageFactory> errorMessageFactory;

  public final Provider<FileRepository> fileRepository;

  public final Provider<FindShortFileInfoUseCase> fileStore;

  public ClientPresenterFactory(Provider<TrackerEditorRegistry> clientView, Provider<TrackerRepositoryFactory> trackerFactory, Provider<TrackerDtoTransformerUseCase> clientFormatter, Provider<ErrorMessageFactory> errorMessageFactory, Provider<FileRepository> fileRepository, Provider<FindShortFileInfoUseCase> fileStore) {
    this.clientView = clientView;
    this.trackerFactory = trackerFactory;
    this.clientFormatter = clientFormatter;
    this.errorMessageFactory = errorMessageFactory;
    this.fileRepository = fileRepository;
    this.fileStore = fileStore;
  }

  @Override
  public TrackerDetailFragmentViewModel get() {
    // Argument order matches both the field order and the constructor parameter order, with the
    // editor registry first and the file-info use case last.
    return new TrackerDetailFragmentViewModel(clientView.get(), trackerFactory.get(), clientFormatter.get(), errorMessageFactory.get(), fileRepository.get(), fileStore.get());
  }
}
