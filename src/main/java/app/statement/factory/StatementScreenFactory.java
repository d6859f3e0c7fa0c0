/*
 * Provides FeatureController instances built from a scheduler provider, subscription storage, an
 * ItemListener, a PurchaseManager and Android Resources. The factory can be obtained from the
 * static create method or the public constructor, which take the same five providers in the same
 * order. Each get() resolves all five and builds a new controller; StatementViewFactory pairs this
 * controller type with a LimitedItemsController.
 */
package app.statement.factory;

import android.content.res.Resources;

import app.auth.ItemListener;
import app.core.schedulers.SchedulerProvider;
import app.subscription.PurchaseManager;
import app.subscription.SubscriptionStorage;

public final class StatementScreenFactory
    implements javax.inject.Provider<FeatureController> {

  /**
   * Pure pass-through to the constructor with identical parameter order; it adds no checks, so
   * null providers are accepted here as well and fail only in get().
   */
  public static StatementScreenFactory create(
      javax.inject.Provider<SchedulerProvider> appSettings,
      javax.inject.Provider<SubscriptionStorage> statementStore,
      javax.inject.Provider<ItemListener> mainCoordinator,
      javax.inject.Provider<PurchaseManager> statementState,
      javax.inject.Provider<Resources> resources) {
    return new StatementScreenFactory(
        appSettings,
        statementStore,
        mainCoordinator,
        statementState,
        resources
    );
  }

  public final javax.inject.Provider<SchedulerProvider> appSettings;
  public final javax.inject.Provider<SubscriptionStorage> statementStore;
  public final javax.inject.Provider<ItemListener> mainCoordinator;
  public final javax.inject.Provider<PurchaseManager> statementState;
  public final javax.inject.Provider<Resources> resources;

  public StatementScreenFactory(
      javax.inject.Provider<SchedulerProvider> appSettings,
      javax.inject.Provider<SubscriptionStorage> statementStore,
      javax.inject.Provider<ItemListener> mainCoordinator,
      javax.inject.Provider<PurchaseManager> statementState,
      javax.inject.Provider<Resources> resources) {
    this.appSettings = appSettings;
    this.statementStore = statementStore;
    this.mainCoordinator = mainCoordinator;
    this.statementState = statementState;
    this.resources = resources;
  }

  @Override
  public FeatureController get() {
    // Providers resolve left to right, the scheduler provider first and Resources last.
    return new FeatureController(appSettings.get(), statementStore.get(),
        mainCoordinator.get(), statementState.get(), resources.get());
  }
}
