package app.clients.list;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;

import app.statement.factory.FeatureAccessChecker;
import javax.inject.Provider;

/**
 * Builds a fresh ClientsViewModel per get(); the field named errorProvider actually supplies the
 * FeatureAccessChecker.
 */
public final class InvoiceErrorProvider implements a {
  public final a<FeatureAccessChecker> errorProvider;
  public final a<ErrorMessageFactory> errorMessageFactoryProvider;

  public InvoiceErrorProvider(a<FeatureAccessChecker> errorProvider,
      a<ErrorMessageFactory> errorMessageFactoryProvider) {
    this.errorProvider = errorProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
  }

  @Override
  public Object get() {
    FeatureAccessChecker featureAccessChecker = errorProvider.get();
    ErrorMessageFactory errorMessageFactory = errorMessageFactoryProvider.get();
    // Argument order must follow the ClientsViewModel constructor.
    return new ClientsViewModel(featureAccessChecker, errorMessageFactory);
  }
}
