package app.clients;

/**
 * Assembles an EntityBehaviorSelector from one ClientEntityBehavior and one
 * BusinessEntityBehavior, the types that ClientPresenterFactory and BusinessPresenterFactory
 * build.
 */
public final class ReportPresenterFactory implements javax.inject.Provider<EntityBehaviorSelector> {

  public final javax.inject.Provider<ClientEntityBehavior> clientPresenter;
  /**
   * Supplies the BusinessEntityBehavior, which fills the selector's second constructor argument.
   */
  public final javax.inject.Provider<BusinessEntityBehavior> reportPresenter;

  public ReportPresenterFactory(
      javax.inject.Provider<ClientEntityBehavior> clientPresenter,
      javax.inject.Provider<BusinessEntityBehavior> reportPresenter) {
    this.clientPresenter = clientPresenter;
    this.reportPresenter = reportPresenter;
  }

  @Override
  public EntityBehaviorSelector get() {
    return new EntityBehaviorSelector(clientPresenter.get(), reportPresenter.get());
  }
}
