/*
 * Creates a new ClientEntityBehavior on each get() from a ClientRepository and a BusinessStorage
 * obtained from their providers at call time.
 */
package app.clients;

import com.galrodex.invoicely.android.data.repository.ClientRepository;

import app.auth.BusinessStorage;

public final class ClientPresenterFactory implements javax.inject.Provider<ClientEntityBehavior> {

  public final javax.inject.Provider<ClientRepository> clientRepository;
  public final javax.inject.Provider<BusinessStorage> coordinator;

  public ClientPresenterFactory(
      javax.inject.Provider<ClientRepository> clientRepository, javax.inject.Provider<BusinessStorage> coordinator) {
    this.clientRepository = clientRepository;
    this.coordinator = coordinator;
  }

  @Override
  public ClientEntityBehavior get() {
    // The constructor stores providers without checks, so a null one is accepted there and
    // surfaces here as a NullPointerException.
    return new ClientEntityBehavior(clientRepository.get(), coordinator.get());
  }
}
