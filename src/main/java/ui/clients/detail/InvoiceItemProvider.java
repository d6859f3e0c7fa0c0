/*
 * Supplies a new ClientDetailViewModel on each get() call. It resolves a ClientEditorRegistry, an
 * EntityBehaviorSelector and an ErrorMessageFactory from their providers at that moment and passes
 * them in that order.
 */
package ui.clients.detail;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;

import app.clients.ClientEditorRegistry;
import app.clients.EntityBehaviorSelector;
import javax.inject.Provider;

/**
 * Unlike the raw providers elsewhere here, the type argument makes get() return
 * ClientDetailViewModel, so callers need no cast.
 */
public final class InvoiceItemProvider implements Provider<ClientDetailViewModel> {
  /**
   * invoiceProvider yields the ClientEditorRegistry and itemProvider the EntityBehaviorSelector.
   */
  public final Provider<ClientEditorRegistry> invoiceProvider;
  public final Provider<EntityBehaviorSelector> itemProvider;
  public final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  public InvoiceItemProvider(Provider<ClientEditorRegistry> invoiceProvider,
      Provider<EntityBehaviorSelector> itemProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    this.invoiceProvider = invoiceProvider;
    this.itemProvider = itemProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
  }

  @Override
  public ClientDetailViewModel get() {
    ClientEditorRegistry clientEditorRegistry = invoiceProvider.get();
    EntityBehaviorSelector entityBehaviorSelector = itemProvider.get();
    ErrorMessageFactory errorMessageFactory = errorMessageFactoryProvider.get();
    return new ClientDetailViewModel(clientEditorRegistry, entityBehaviorSelector, errorMessageFactory);
  }
}
