/*
 * Supplies ContactDetailViewModel instances through the javax.inject Provider interface. The
 * constructor keeps four dependency providers, and each get() call asks every one of them for a
 * value and passes the four results into a fresh view model. Nothing is cached here, so two get()
 * calls give two separate view models.
 */
package app.contact.detail;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.ContactRepository;

import app.contact.factory.ContactEditorRegistry;
import javax.inject.Provider;

/**
 * Provider for ContactDetailViewModel; same inputs as ContactFormFactory plus Resources.
 */
public final class ContactDetailFactory implements Provider {
  /**
   * Named presenterProvider but typed to yield a ContactEditorRegistry, which becomes the view
   * model's first argument.
   */
  public final Provider<ContactEditorRegistry> presenterProvider;
  public final Provider<ContactRepository> contactRepositoryProvider;
  public final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  public final Provider<Resources> resourcesProvider;

  public ContactDetailFactory(Provider<ContactEditorRegistry> presenterProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<Resources> resourcesProvider) {
    this.presenterProvider = presenterProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    // Argument order must match the ContactDetailViewModel constructor.
    return new ContactDetailViewModel(presenterProvider.get(), contactRepositoryProvider.get(),
        errorMessageFactoryProvider.get(), resourcesProvider.get());
  }
}
