package app.clients;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.ClientRepository;

/**
 * Builds a ClientEditor from a client repository and an error message factory, resolving both on
 * every get().
 */
public final class ClientErrorPresenterFactory implements o0.a.a<ClientEditor> {

  public final o0.a.a<ClientRepository> clientRepository;
  public final o0.a.a<ErrorMessageFactory> errorMessageFactory;

  public ClientErrorPresenterFactory(
      o0.a.a<ClientRepository> clientRepository,
      o0.a.a<ErrorMessageFactory> errorMessageFactory) {
    this.clientRepository = clientRepository;
    this.errorMessageFactory = errorMessageFactory;
  }

  @Override
  public ClientEditor get() {
    // Both dependencies are resolved at construction time, not lazily inside the editor.
    return new ClientEditor(clientRepository.get(), errorMessageFactory.get());
  }
}
