/*
 * Builds a ClientEditorRegistry from the ClientEditor provider itself plus one
 * EntityBehaviorSelector resolved during get().
 */
package app.clients;

public final class ContactPresenterFactory implements javax.inject.Provider<ClientEditorRegistry> {

  public final javax.inject.Provider<ClientEditor> contactSourceProvider;
  public final javax.inject.Provider<EntityBehaviorSelector> selectorProvider;

  public ContactPresenterFactory(
      javax.inject.Provider<ClientEditor> contactSourceProvider,
      javax.inject.Provider<EntityBehaviorSelector> selectorProvider) {
    this.contactSourceProvider = contactSourceProvider;
    this.selectorProvider = selectorProvider;
  }

  @Override
  public ClientEditorRegistry get() {
    // Only the selector is resolved here; the editor provider is passed unresolved, so creating
    // the registry builds no ClientEditor at this point.
    return new ClientEditorRegistry(contactSourceProvider, selectorProvider.get());
  }
}
