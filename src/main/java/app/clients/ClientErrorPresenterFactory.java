/*
 * Supplies a fresh ClientEditor on each get() call, combining a ClientRepository and an
 * ErrorMessageFactory fetched from their providers each time.
 */
package app.clients;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.ClientRepository;

public final class ClientErrorPresenterFactory implements javax.inject.Provider<ClientEditor> {

  public final javax.inject.Provider<ClientRepository> clientRepository;
  public final javax.inject.Provider<ErrorMessageFactory> errorMessageFactory;

  public ClientErrorPresenterFactory(
      javax.inject.Provider<ClientRepository> clientRepository,
      javax.inject.Provider<ErrorMessageFactory> errorMessageFactory) {
    this.clientRepository = clientRepository;
    this.errorMessageFactory = errorMessageFactory;
  }

  @Override
  public ClientEditor get() {
    // Nothing is cached, so two get() calls yield two distinct editors; whether they share a
    // repository or message factory depends only on what those providers return.
    return new ClientEditor(clientRepository.get(), errorMessageFactory.get());
  }
}
