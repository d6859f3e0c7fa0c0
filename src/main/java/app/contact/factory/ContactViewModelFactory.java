package app.contact.factory;

/**
 * Hands over the provider, not an editor, so editors are created on demand.
 */
public final class ContactViewModelFactory implements o0.a.a<ContactEditorRegistry> {

  public final o0.a.a<ContactEditor> contactSource;

  public ContactViewModelFactory(o0.a.a<ContactEditor> contactSource) {
    this.contactSource = contactSource;
  }

  @Override
  public ContactEditorRegistry get() {
    return new ContactEditorRegistry(contactSource);
  }
}
