package app.file.factory;

import com.galrodex.invoicely.android.data.repository.FileRepository;

/**
 * Each get() builds a new use case around the resolved file repository.
 */
public final class FileSourceFactory
    implements o0.a.a<FindShortFileInfoUseCase> {

  public final o0.a.a<FileRepository> fileRepository;

  public FileSourceFactory(o0.a.a<FileRepository> fileRepository) {
    this.fileRepository = fileRepository;
  }

  @Override
  public FindShortFileInfoUseCase get() {
    return new FindShortFileInfoUseCase(fileRepository.get());
  }
}
