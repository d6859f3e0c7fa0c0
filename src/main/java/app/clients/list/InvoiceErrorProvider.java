/*
 * Supplies a new ClientsViewModel on each get() call, resolving the FeatureAccessChecker and
 * ErrorMessageFactory providers at that moment and passing them in that order.
 */
package app.clients.list;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;

import app.statement.factory.FeatureAccessChecker;
import javax.inject.Provider;

public final class InvoiceErrorProvider implements Provider {
  public final Provider<FeatureAccessChecker> errorProvider;
  public final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  public InvoiceErrorProvider(Provider<FeatureAccessChecker> errorProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    this.errorProvider = errorProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
  }

  @Override
  public Object get() {
    FeatureAccessChecker featureAccessChecker = errorProvider.get();
    ErrorMessageFactory errorMessageFactory = errorMessageFactoryProvider.get();
    // Because the Provider type is raw, get() returns Object and callers receive the view model
    // untyped.
    return new ClientsViewModel(featureAccessChecker, errorMessageFactory);
  }
}
