/*
 * Each get() call takes the Client LocalDataSource from the injected provider at that moment and
 * wraps it in a new ClientSources, returned as Object because the raw Provider type is
 * implemented.
 */
package app.datasource;

import com.galrodex.invoicely.android.data.local.LocalDataSource;
import com.galrodex.invoicely.android.data.model.Client;

public final class ClientSourceFactory implements javax.inject.Provider {
  public final javax.inject.Provider<LocalDataSource<Client>> clientSourceProvider;

  public ClientSourceFactory(javax.inject.Provider<LocalDataSource<Client>> clientSourceProvider) {
    this.clientSourceProvider = clientSourceProvider;
  }

  @Override
  public Object get() {
    return new ClientSources(clientSourceProvider.get());
  }
}
