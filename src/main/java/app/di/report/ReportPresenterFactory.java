/*
 * Builds a new InvoiceAppearanceViewModel on each get call from four providers kept in final
 * fields: the error message factory, PreferencesEditorMap, FeatureController and BusinessStorage.
 * Nothing is resolved at construction time, so a null or failing provider shows up only when get
 * runs.
 */
package app.di.report;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;

import app.auth.BusinessStorage;
import app.statement.factory.FeatureController;
import app.settings.factory.PreferencesEditorMap;
import javax.inject.Provider;

public final class ReportPresenterFactory implements Provider {
  public final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  public final Provider<PreferencesEditorMap> itemRepositoryProvider;

  public final Provider<FeatureController> gatewayProvider;

  public final Provider<BusinessStorage> contextProvider;

  public ReportPresenterFactory(Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<PreferencesEditorMap> itemRepositoryProvider,
      Provider<FeatureController> gatewayProvider,
      Provider<BusinessStorage> contextProvider) {
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.gatewayProvider = gatewayProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    ErrorMessageFactory errorMessageFactory = errorMessageFactoryProvider.get();
    PreferencesEditorMap itemRepository = itemRepositoryProvider.get();
    FeatureController gateway = gatewayProvider.get();
    BusinessStorage context = contextProvider.get();
    // The order here must follow the InvoiceAppearanceViewModel constructor's parameter order,
    // because arguments are matched by position. The result is typed Object since Provider is raw.
    return new InvoiceAppearanceViewModel(errorMessageFactory, itemRepository, gateway, context);
  }
}
