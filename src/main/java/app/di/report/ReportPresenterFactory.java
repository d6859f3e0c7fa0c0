package app.di.report;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;

import app.auth.BusinessStorage;
import app.statement.factory.FeatureController;
import app.settings.factory.PreferencesEditorMap;

/**
 * Builds an InvoiceAppearanceViewModel per get call from four providers, so no view model instance
 * is shared between callers.
 */
public final class ReportPresenterFactory implements o0.a.a {
  public final o0.a.a<ErrorMessageFactory> errorMessageFactoryProvider;

  public final o0.a.a<PreferencesEditorMap> itemRepositoryProvider;

  public final o0.a.a<FeatureController> gatewayProvider;

  public final o0.a.a<BusinessStorage> contextProvider;

  public ReportPresenterFactory(o0.a.a<ErrorMessageFactory> errorMessageFactoryProvider,
      o0.a.a<PreferencesEditorMap> itemRepositoryProvider,
      o0.a.a<FeatureController> gatewayProvider,
      o0.a.a<BusinessStorage> contextProvider) {
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.gatewayProvider = gatewayProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    ErrorMessageFactory errorMessageFactory = errorMessageFactoryProvider.get();
    // itemRepositoryProvider supplies a PreferencesEditorMap and contextProvider a
    // BusinessStorage; the names do not match the types they carry.
    PreferencesEditorMap itemRepository = itemRepositoryProvider.get();
    FeatureController gateway = gatewayProvider.get();
    BusinessStorage context = contextProvider.get();
    return new InvoiceAppearanceViewModel(errorMessageFactory, itemRepository, gateway, context);
  }
}
