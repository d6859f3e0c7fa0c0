package app.clients;

public final class ContactPresenterFactory implements o0.a.a<ClientEditorRegistry> {

  public final o0.a.a<ClientEditor> contactSourceProvider;
  public final o0.a.a<EntityBehaviorSelector> selectorProvider;

  public ContactPresenterFactory(
      o0.a.a<ClientEditor> contactSourceProvider,
      o0.a.a<EntityBehaviorSelector> selectorProvider) {
    this.contactSourceProvider = contactSourceProvider;
    this.selectorProvider = selectorProvider;
  }

  @Override
  public ClientEditorRegistry get() {
    // The selector is resolved once here, while editors stay lazy through their provider.
    return new ClientEditorRegistry(contactSourceProvider, selectorProvider.get());
  }
}
