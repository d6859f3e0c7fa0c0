package app.statement.factory;

import android.content.res.Resources;

import app.auth.ItemListener;
import app.core.schedulers.SchedulerProvider;
import app.subscription.PurchaseManager;
import app.subscription.SubscriptionStorage;

/**
 * Builds a FeatureController from scheduler, subscription storage, listener, purchase manager and
 * resources.
 */
public final class StatementScreenFactory
    implements o0.a.a<FeatureController> {

  /**
   * Static factory that only forwards the five providers to the constructor in the same order.
   */
  public static StatementScreenFactory create(
      o0.a.a<SchedulerProvider> appSettings,
      o0.a.a<SubscriptionStorage> statementStore,
      o0.a.a<ItemListener> mainCoordinator,
      o0.a.a<PurchaseManager> statementState,
      o0.a.a<Resources> resources) {
    return new StatementScreenFactory(
        appSettings,
        statementStore,
        mainCoordinator,
        statementState,
        resources
    );
  }

  public final o0.a.a<SchedulerProvider> appSettings;
  public final o0.a.a<SubscriptionStorage> statementStore;
  public final o0.a.a<ItemListener> mainCoordinator;
  public final o0.a.a<PurchaseManager> statementState;
  public final o0.a.a<Resources> resources;

  public StatementScreenFactory(
      o0.a.a<SchedulerProvider> appSettings,
      o0.a.a<SubscriptionStorage> statementStore,
      o0.a.a<ItemListener> mainCoordinator,
      o0.a.a<PurchaseManager> statementState,
      o0.a.a<Resources> resources) {
    this.appSettings = appSettings;
    this.statementStore = statementStore;
    this.mainCoordinator = mainCoordinator;
    this.statementState = statementState;
    this.resources = resources;
  }

  @Override
  public FeatureController get() {
    // Every provider is resolved at each get() call, so controllers share instances only if the
    // providers are scoped; the argument order must stay aligned with the FeatureController
    // constructor.
    return new FeatureController(appSettings.get(), statementStore.get(),
        mainCoordinator.get(), statementState.get(), resources.get());
  }
}
