/*
 * Creates a ContactListViewModel on each get() call from three injected providers: a
 * ContactRepository, a SchedulerProvider and an ErrorMessageFactory.
 */
package app.contact.list;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.ContactRepository;

import app.core.schedulers.SchedulerProvider;
import javax.inject.Provider;

public final class ContactViewModelFactory implements Provider {
  public final Provider<ContactRepository> contactRepositoryProvider;
  /**
   * Supplies the SchedulerProvider that get() passes as the view model's second argument.
   */
  public final Provider<SchedulerProvider> contactNavigatorProvider;
  public final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  public ContactViewModelFactory(Provider<ContactRepository> contactRepositoryProvider,
      Provider<SchedulerProvider> contactNavigatorProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.contactNavigatorProvider = contactNavigatorProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
  }

  @Override
  public Object get() {
    // Values are pulled from the providers in argument order, so a provider that throws stops the
    // build before the later providers are asked.
    return new ContactListViewModel(contactRepositoryProvider.get(), contactNavigatorProvider.get(),
        errorMessageFactoryProvider.get());
  }
}
