/*
 * Creates a ContactEditorRegistry holding the ContactEditor provider itself, so no editor is built
 * when the registry is.
 */
package app.contact.factory;

public final class ContactViewModelFactory implements javax.inject.Provider<ContactEditorRegistry> {

  public final javax.inject.Provider<ContactEditor> contactSource;

  public ContactViewModelFactory(javax.inject.Provider<ContactEditor> contactSource) {
    this.contactSource = contactSource;
  }

  @Override
  public ContactEditorRegistry get() {
    return new ContactEditorRegistry(contactSource);
  }
}
