/*
 * Creates an UploadFileUseCase per get() from the FileRepository its provider returns;
 * RecurringDownloadFactory takes a provider of this use case type.
 */
package app.file.factory;

import com.galrodex.invoicely.android.data.repository.FileRepository;

public final class FileHandlerFactory implements javax.inject.Provider<UploadFileUseCase> {

  public final javax.inject.Provider<FileRepository> fileRepository;

  public FileHandlerFactory(javax.inject.Provider<FileRepository> fileRepository) {
    this.fileRepository = fileRepository;
  }

  @Override
  public UploadFileUseCase get() {
    return new UploadFileUseCase(fileRepository.get());
  }
}
