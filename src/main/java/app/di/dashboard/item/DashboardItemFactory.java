/*
 * Creates an AddNewItemViewModel from five providers on each get() call: a SubscriptionStorage, a
 * SchedulerProvider, a FeatureAccessChecker, an ErrorMessageFactory and Resources, passed in that
 * order.
 */
package app.di.dashboard.item;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;

import app.core.schedulers.SchedulerProvider;
import app.statement.factory.FeatureAccessChecker;
import app.subscription.SubscriptionStorage;
import javax.inject.Provider;

public final class DashboardItemFactory implements Provider {
  /**
   * Supplies the SubscriptionStorage used as the first constructor argument.
   */
  public final Provider<SubscriptionStorage> itemPresenterProvider;
  public final Provider<SchedulerProvider> contactNavigatorProvider;
  public final Provider<FeatureAccessChecker> categoryNavigatorProvider;
  public final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  public final Provider<Resources> resourcesProvider;

  /**
   * Only stores the providers; none is called until get(), so a dependency that cannot yet be
   * built causes no failure at construction.
   */
  public DashboardItemFactory(Provider<SubscriptionStorage> itemPresenterProvider,
      Provider<SchedulerProvider> contactNavigatorProvider,
      Provider<FeatureAccessChecker> categoryNavigatorProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<Resources> resourcesProvider) {
    this.itemPresenterProvider = itemPresenterProvider;
    this.contactNavigatorProvider = contactNavigatorProvider;
    this.categoryNavigatorProvider = categoryNavigatorProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    // Builds a fresh view model on every call; nothing is cached in this factory.
    return new AddNewItemViewModel(itemPresenterProvider.get(), contactNavigatorProvider.get(), categoryNavigatorProvider.get(), errorMessageFactoryProvider.get(), resourcesProvider.get());
  }
}
