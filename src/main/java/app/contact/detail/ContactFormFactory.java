/*
 * Builds ContactDetailViewModel objects from the same four provider types, in the same order, as
 * ContactDetailFactory, so either class can supply that view model.
 */
package app.contact.detail;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.ContactRepository;

import app.contact.factory.ContactEditorRegistry;
import javax.inject.Provider;

/**
 * Provider for ContactDetailViewModel, with a ContactEditorRegistry, repository, error factory and Resources.
 */
public final class ContactFormFactory implements Provider {
  public final Provider<ContactEditorRegistry> presenterProvider;
  public final Provider<ContactRepository> contactRepositoryProvider;
  public final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  public final Provider<Resources> resourcesProvider;

  /**
   * The providers are stored as given with no null check, so a null provider fails only later,
   * when get() dereferences it.
   */
  public ContactFormFactory(Provider<ContactEditorRegistry> presenterProvider,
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
    // Every call creates a new view model and pulls a value from each provider in field order:
    // registry, repository, error message factory, then Resources.
    return new ContactDetailViewModel(presenterProvider.get(), contactRepositoryProvider.get(),
        errorMessageFactoryProvider.get(), resourcesProvider.get());
  }
}
