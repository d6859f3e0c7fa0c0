/*
 * Builds a new AddNewItemViewModel on each get() call from a FeatureAccessChecker and an
 * ErrorMessageFactory, resolving both providers at call time in that order.
 */
package app.di.factories.util;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;

import app.statement.factory.FeatureAccessChecker;

import javax.inject.Provider;

public final class ErrorHandlerFactory implements Provider {
  /**
   * Holds a FeatureAccessChecker provider, whose value is passed first to the view model
   * constructor.
   */
  public final Provider<FeatureAccessChecker> clientFilterProvider;

  public final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  public ErrorHandlerFactory(Provider<FeatureAccessChecker> clientFilterProvider, Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    this.clientFilterProvider = clientFilterProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
  }

  @Override
  public Object get() {
    return new AddNewItemViewModel(clientFilterProvider.get(), errorMessageFactoryProvider.get());
  }
}
