package app.contact.factory;

import com.galrodex.invoicely.android.data.repository.ContactRepository;

/**
 * Resolves the contact repository at each get() call.
 */
public final class ContactSourceFactory implements o0.a.a<ContactEditor> {

  public final o0.a.a<ContactRepository> contactRepository;

  public ContactSourceFactory(o0.a.a<ContactRepository> contactRepository) {
    this.contactRepository = contactRepository;
  }

  @Override
  public ContactEditor get() {
    // A new editor is created on every call.
    return new ContactEditor(contactRepository.get());
  }
}
