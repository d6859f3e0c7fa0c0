/*
 * Each get() call takes the FileInfo LocalDataSource from its provider and wraps it in a new
 * FileInfoSources; the provider is held from construction and is not called before get().
 */
package app.datasource;

import com.galrodex.invoicely.android.data.local.LocalDataSource;
import com.galrodex.invoicely.android.data.model.FileInfo;

public final class FileInfoSourceFactory implements javax.inject.Provider {
  public final javax.inject.Provider<LocalDataSource<FileInfo>> fileInfoSourceProvider;

  public FileInfoSourceFactory(javax.inject.Provider<LocalDataSource<FileInfo>> fileInfoSourceProvider) {
    this.fileInfoSourceProvider = fileInfoSourceProvider;
  }

  @Override
  public Object get() {
    return new FileInfoSources(fileInfoSourceProvider.get());
  }
}
