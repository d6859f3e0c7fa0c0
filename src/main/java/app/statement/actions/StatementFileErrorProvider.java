/*
 * Makes a StatementActionsViewModel on each get() call from a FeatureAccessChecker, an
 * ErrorMessageFactory and Resources. Each is resolved from its provider at call time and passed in
 * that order.
 */
package app.statement.actions;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;

import app.statement.factory.FeatureAccessChecker;
import javax.inject.Provider;

public final class StatementFileErrorProvider implements Provider {
  /**
   * errorProvider yields the FeatureAccessChecker, which becomes the first constructor argument.
   */
  public final Provider<FeatureAccessChecker> errorProvider;
  public final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  public final Provider<Resources> resourcesProvider;

  public StatementFileErrorProvider(Provider<FeatureAccessChecker> errorProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<Resources> resourcesProvider) {
    this.errorProvider = errorProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    FeatureAccessChecker featureAccessChecker = errorProvider.get();
    ErrorMessageFactory errorMessageFactory = errorMessageFactoryProvider.get();
    Resources resources = resourcesProvider.get();
    // Returned as Object because the Provider type is raw; each call gives a new view model.
    return new StatementActionsViewModel(featureAccessChecker, errorMessageFactory, resources);
  }
}
