/*
 * Builds a new PaymentIntegrationsLockViewModel each time get is called, from three providers
 * stored at construction: FeatureController, EditorRegistry and BusinessStorage. The providers are
 * read only inside get, so each view model receives whatever instances they return at that moment.
 */
package app.di.item;

import app.auth.BusinessStorage;
import app.statement.factory.FeatureController;
import app.dranebex.EditorRegistry;
import javax.inject.Provider;

public final class ItemPresenterFactory implements Provider {
  public final Provider<FeatureController> gatewayProvider;

  public final Provider<EditorRegistry> repositoryProvider;

  public final Provider<BusinessStorage> contextProvider;

  public ItemPresenterFactory(Provider<FeatureController> gatewayProvider,
      Provider<EditorRegistry> repositoryProvider,
      Provider<BusinessStorage> contextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    FeatureController gateway = gatewayProvider.get();
    EditorRegistry itemRepository = repositoryProvider.get();
    BusinessStorage context = contextProvider.get();
    // Returned as Object because Provider is implemented raw, so callers cast it.
    return new PaymentIntegrationsLockViewModel(gateway, itemRepository, context);
  }
}
