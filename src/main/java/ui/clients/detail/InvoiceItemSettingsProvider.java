/*
 * Builds a ClientDetailViewModel2 on each get() call from six providers. It takes the same
 * ClientEditorRegistry, EntityBehaviorSelector and ErrorMessageFactory input types that
 * InvoiceItemProvider gives ClientDetailViewModel, plus a SettingsRepository, a
 * FeatureAccessChecker and Resources. The constructor only stores the providers; get() resolves
 * all six and passes them in field order.
 */
package ui.clients.detail;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.SettingsRepository;

import app.clients.ClientEditorRegistry;
import app.clients.EntityBehaviorSelector;
import app.statement.factory.FeatureAccessChecker;
import javax.inject.Provider;

public final class InvoiceItemSettingsProvider implements Provider {
  public final Provider<ClientEditorRegistry> invoiceProvider;
  public final Provider<EntityBehaviorSelector> itemProvider;
  public final Provider<SettingsRepository> settingsRepositoryProvider;
  public final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  /**
   * errorProvider yields the FeatureAccessChecker, passed as the fifth argument.
   */
  public final Provider<FeatureAccessChecker> errorProvider;
  public final Provider<Resources> resourcesProvider;

  public InvoiceItemSettingsProvider(Provider<ClientEditorRegistry> invoiceProvider,
      Provider<EntityBehaviorSelector> itemProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<FeatureAccessChecker> errorProvider, Provider<Resources> resourcesProvider) {
    this.invoiceProvider = invoiceProvider;
    this.itemProvider = itemProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.errorProvider = errorProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    // Each dependency is fetched at call time, so a provider failure surfaces here rather than
    // when this factory is built.
    ClientEditorRegistry clientEditorRegistry = invoiceProvider.get();
    EntityBehaviorSelector entityBehaviorSelector = itemProvider.get();
    SettingsRepository settingsRepository = settingsRepositoryProvider.get();
    ErrorMessageFactory errorMessageFactory = errorMessageFactoryProvider.get();
    FeatureAccessChecker featureAccessChecker = errorProvider.get();
    Resources resources = resourcesProvider.get();
    // Typed as Object through the raw Provider, unlike InvoiceItemProvider, so callers must cast
    // to ClientDetailViewModel2; every call returns a new instance.
    return new ClientDetailViewModel2(clientEditorRegistry, entityBehaviorSelector,
        settingsRepository, errorMessageFactory, featureAccessChecker, resources);
  }
}
