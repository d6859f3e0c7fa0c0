/*
 * Turns each get() call into a new ContactEditor built on the ContactRepository that its provider
 * returns at that moment.
 */
package app.contact.factory;

import com.galrodex.invoicely.android.data.repository.ContactRepository;

public final class ContactSourceFactory implements javax.inject.Provider<ContactEditor> {

  public final javax.inject.Provider<ContactRepository> contactRepository;

  public ContactSourceFactory(javax.inject.Provider<ContactRepository> contactRepository) {
    this.contactRepository = contactRepository;
  }

  @Override
  public ContactEditor get() {
    return new ContactEditor(contactRepository.get());
  }
}
