/*
 * Produces a FindShortFileInfoUseCase per get() from a FileRepository; RecurringProfileFactory
 * takes a provider of this use case type for its transformer.
 */
package app.file.factory;

import com.galrodex.invoicely.android.data.repository.FileRepository;

public final class FileSourceFactory
    implements javax.inject.Provider<FindShortFileInfoUseCase> {

  public final javax.inject.Provider<FileRepository> fileRepository;

  public FileSourceFactory(javax.inject.Provider<FileRepository> fileRepository) {
    this.fileRepository = fileRepository;
  }

  @Override
  public FindShortFileInfoUseCase get() {
    return new FindShortFileInfoUseCase(fileRepository.get());
  }
}
