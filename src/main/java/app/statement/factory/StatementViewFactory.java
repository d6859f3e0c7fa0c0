package app.statement.factory;

/**
 * Resolves the limited-items controller first and the feature controller second, matching the
 * checker's constructor order.
 */
public final class StatementViewFactory
    implements o0.a.a<FeatureAccessChecker> {

  public final o0.a.a<LimitedItemsController> statementViewSource;
  public final o0.a.a<FeatureController> statementPresenter;

  public StatementViewFactory(
      o0.a.a<LimitedItemsController> statementViewSource,
      o0.a.a<FeatureController> statementPresenter) {
    this.statementViewSource = statementViewSource;
    this.statementPresenter = statementPresenter;
  }

  @Override
  public FeatureAccessChecker get() {
    return new FeatureAccessChecker(statementViewSource.get(),
        statementPresenter.get());
  }
}
