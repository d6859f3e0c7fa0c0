package app.contact.detail;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.ContactRepository;

import app.contact.factory.ContactEditorRegistry;
import javax.inject.Provider;

/**
 * Provider for ContactDetailViewModel, with a ContactEditorRegistry, repository and error factory.
 */
public final class ContactFormFactory implements Provider {
  public final Provider<ContactEditorRegistry> presenterProvider;
  public final Provider<ContactRepository> contactRepositoryProvider;
  public final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  public ContactFormFactory(Provider<ContactEditorRegistry> presenterProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
  }

  @Override
  public Object get() {
    // Every get() builds a new view model and resolves each provider again.
    return new ContactDetailViewModel(presenterProvider.get(), contactRepositoryProvider.get(),
        errorMessageFactoryProvider.get());
  }
}
