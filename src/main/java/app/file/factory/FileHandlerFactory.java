package app.file.factory;

import com.galrodex.invoicely.android.data.repository.FileRepository;

/**
 * Each get() builds a new upload use case; sharing depends on the repository provider's scope.
 */
public final class FileHandlerFactory implements o0.a.a<UploadFileUseCase> {

  public final o0.a.a<FileRepository> fileRepository;

  public FileHandlerFactory(o0.a.a<FileRepository> fileRepository) {
    this.fileRepository = fileRepository;
  }

  @Override
  public UploadFileUseCase get() {
    return new UploadFileUseCase(fileRepository.get());
  }
}
