package ui.clients.detail;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;

import app.clients.ClientEditorRegistry;
import app.clients.EntityBehaviorSelector;
import javax.inject.Provider;

/**
 * Factory for ClientDetailViewModel; the field names invoiceProvider and itemProvider carry the
 * registry and selector types, not invoices or items.
 */
public final class InvoiceItemProvider implements a {
  public final a<ClientEditorRegistry> invoiceProvider;
  public final a<EntityBehaviorSelector> itemProvider;
  public final a<ErrorMessageFactory> errorMessageFactoryProvider;

  public InvoiceItemProvider(a<ClientEditorRegistry> invoiceProvider,
      a<EntityBehaviorSelector> itemProvider,
      a<ErrorMessageFactory> errorMessageFactoryProvider) {
    this.invoiceProvider = invoiceProvider;
    this.itemProvider = itemProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
  }

  @Override
  public Object get() {
    // Dependencies are fetched anew on each get(), so every call yields a separate view model.
    ClientEditorRegistry clientEditorRegistry = invoiceProvider.get();
    EntityBehaviorSelector entityBehaviorSelector = itemProvider.get();
    ErrorMessageFactory errorMessageFactory = errorMessageFactoryProvider.get();
    // Keep this argument order in step with the ClientDetailViewModel constructor.
    return new ClientDetailViewModel(clientEditorRegistry, entityBehaviorSelector, errorMessageFactory);
  }
}
