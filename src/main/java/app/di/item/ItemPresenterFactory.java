package app.di.item;

import app.auth.BusinessStorage;
import app.statement.factory.FeatureController;
import app.dranebex.EditorRegistry;

/**
 * Builds a PaymentIntegrationsLockViewModel on every get call from three providers, each resolved
 * anew per call.
 */
public final class ItemPresenterFactory implements o0.a.a {
  public final o0.a.a<FeatureController> gatewayProvider;

  public final o0.a.a<EditorRegistry> repositoryProvider;

  public final o0.a.a<BusinessStorage> contextProvider;

  public ItemPresenterFactory(o0.a.a<FeatureController> gatewayProvider,
      o0.a.a<EditorRegistry> repositoryProvider,
      o0.a.a<BusinessStorage> contextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    FeatureController gateway = gatewayProvider.get();
    // repositoryProvider supplies an EditorRegistry, passed as the second constructor argument.
    EditorRegistry itemRepository = repositoryProvider.get();
    BusinessStorage context = contextProvider.get();
    return new PaymentIntegrationsLockViewModel(gateway, itemRepository, context);
  }
}
