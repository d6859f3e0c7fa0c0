/*
 * Produces a ClientListUpdateUseCase on demand from a BusinessStorage, a ClientRepository and a
 * string-to-string map, each requested from its provider inside get().
 */
package app.clients;

import com.galrodex.invoicely.android.data.repository.ClientRepository;

import app.auth.BusinessStorage;

import java.util.Map;

public final class ClientListPresenterFactory
    implements javax.inject.Provider<ClientListUpdateUseCase> {

  public final javax.inject.Provider<BusinessStorage> coordinator;
  public final javax.inject.Provider<ClientRepository> clientRepository;
  /**
   * The map comes from its own provider, so the map handed over is whatever that provider returns
   * at get() time, not when this factory is constructed.
   */
  public final javax.inject.Provider<Map<String, String>> parameters;

  public ClientListPresenterFactory(
      javax.inject.Provider<BusinessStorage> coordinator,
      javax.inject.Provider<ClientRepository> clientRepository,
      javax.inject.Provider<Map<String, String>> parameters) {
    this.coordinator = coordinator;
    this.clientRepository = clientRepository;
    this.parameters = parameters;
  }

  @Override
  public ClientListUpdateUseCase get() {
    // Order follows the use case's constructor: storage, repository, then map, and the providers
    // are called in that same order.
    return new ClientListUpdateUseCase(
        coordinator.get(), clientRepository.get(), parameters.get());
  }
}
