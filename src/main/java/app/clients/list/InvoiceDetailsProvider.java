/*
 * Builds a ClientListViewModel on demand from four injected providers. The constructor only stores
 * them. Each get() call resolves every provider in turn and passes the results, in the same order,
 * to the view model's constructor, so a new view model is made on every call.
 */
package app.clients.list;

import com.galrodex.invoicely.android.data.repository.ClientRepository;

import app.core.schedulers.SchedulerProvider;
import app.auth.CurrentBusinessProvider;
import app.clients.ClientListUpdateUseCase;
import javax.inject.Provider;

public final class InvoiceDetailsProvider implements Provider {
  public final Provider<ClientRepository> clientRepositoryProvider;
  public final Provider<ClientListUpdateUseCase> invoiceProvider;
  public final Provider<SchedulerProvider> sessionProvider;
  public final Provider<CurrentBusinessProvider> detailsProvider;

  public InvoiceDetailsProvider(Provider<ClientRepository> clientRepositoryProvider,
      Provider<ClientListUpdateUseCase> invoiceProvider,
      Provider<SchedulerProvider> sessionProvider,
      Provider<CurrentBusinessProvider> detailsProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.invoiceProvider = invoiceProvider;
    this.sessionProvider = sessionProvider;
    this.detailsProvider = detailsProvider;
  }

  @Override
  public Object get() {
    // Dependencies are resolved here rather than in the constructor, so nothing upstream is
    // created until a view model is actually requested.
    ClientRepository clientRepository = clientRepositoryProvider.get();
    ClientListUpdateUseCase clientListUpdateUseCase = invoiceProvider.get();
    SchedulerProvider schedulerProvider = sessionProvider.get();
    CurrentBusinessProvider currentBusinessProvider = detailsProvider.get();
    return new ClientListViewModel(clientRepository, clientListUpdateUseCase, schedulerProvider,
        currentBusinessProvider);
  }
}
