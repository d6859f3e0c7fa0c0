package app.clients;

import com.galrodex.invoicely.android.data.repository.ClientRepository;

import app.auth.BusinessStorage;

/**
 * Mirrors BusinessPresenterFactory but for clients; each get() resolves both providers again.
 */
public final class ClientPresenterFactory implements o0.a.a<ClientEntityBehavior> {

  public final o0.a.a<ClientRepository> clientRepository;
  public final o0.a.a<BusinessStorage> coordinator;

  public ClientPresenterFactory(
      o0.a.a<ClientRepository> clientRepository, o0.a.a<BusinessStorage> coordinator) {
    this.clientRepository = clientRepository;
    this.coordinator = coordinator;
  }

  @Override
  public ClientEntityBehavior get() {
    // Argument order is repository then storage, unlike ClientListPresenterFactory.
    return new ClientEntityBehavior(clientRepository.get(), coordinator.get());
  }
}
