/*
 * Combines one LimitedItemsController and one FeatureController, the types StatementSourceFactory
 * and StatementScreenFactory build, into a new FeatureAccessChecker on each get().
 */
package app.statement.factory;

public final class StatementViewFactory
    implements javax.inject.Provider<FeatureAccessChecker> {

  public final javax.inject.Provider<LimitedItemsController> statementViewSource;
  public final javax.inject.Provider<FeatureController> statementPresenter;

  public StatementViewFactory(
      javax.inject.Provider<LimitedItemsController> statementViewSource,
      javax.inject.Provider<FeatureController> statementPresenter) {
    this.statementViewSource = statementViewSource;
    this.statementPresenter = statementPresenter;
  }

  @Override
  public FeatureAccessChecker get() {
    // The limit controller goes first and the feature controller second; each call resolves both
    // providers anew.
    return new FeatureAccessChecker(statementViewSource.get(),
        statementPresenter.get());
  }
}
