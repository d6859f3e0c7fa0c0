package ui.clients.detail;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.SettingsRepository;

import app.clients.ClientEditorRegistry;
import app.clients.EntityBehaviorSelector;
import app.statement.factory.FeatureAccessChecker;
import javax.inject.Provider;

/**
 * Factory for ClientDetailViewModel2, which takes the same first two dependencies as
 * ClientDetailViewModel plus settings, feature access and Resources.
 */
public final class InvoiceItemSettingsProvider implements a {
  public final a<ClientEditorRegistry> invoiceProvider;
  public final a<EntityBehaviorSelector> itemProvider;
  public final a<SettingsRepository> settingsRepositoryProvider;
  public final a<ErrorMessageFactory> errorMessageFactoryProvider;
  /**
   * Despite its name, this supplies the FeatureAccessChecker, not an error helper.
   */
  public final a<FeatureAccessChecker> errorProvider;
  public final a<Resources> resourcesProvider;

  public InvoiceItemSettingsProvider(a<ClientEditorRegistry> invoiceProvider,
      a<EntityBehaviorSelector> itemProvider,
      a<SettingsRepository> settingsRepositoryProvider,
      a<ErrorMessageFactory> errorMessageFactoryProvider,
      a<FeatureAccessChecker> errorProvider, a<Resources> resourcesProvider) {
    this.invoiceProvider = invoiceProvider;
    this.itemProvider = itemProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.errorProvider = errorProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    // All six providers are asked on every call; no instance is cached in this class.
    ClientEditorRegistry clientEditorRegistry = invoiceProvider.get();
    EntityBehaviorSelector entityBehaviorSelector = itemProvider.get();
    SettingsRepository settingsRepository = settingsRepositoryProvider.get();
    ErrorMessageFactory errorMessageFactory = errorMessageFactoryProvider.get();
    FeatureAccessChecker featureAccessChecker = errorProvider.get();
    Resources resources = resourcesProvider.get();
    // The order here must mirror the ClientDetailViewModel2 constructor; several parameters differ
    // only by type, so a swap of same-typed values would compile.
    return new ClientDetailViewModel2(clientEditorRegistry, entityBehaviorSelector,
        settingsRepository, errorMessageFactory, featureAccessChecker, resources);
  }
}
