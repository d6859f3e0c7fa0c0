package app.clients;

/**
 * Combines the client and business behaviors into one selector, resolving each provider once per
 * get().
 */
public final class ReportPresenterFactory implements o0.a.a<EntityBehaviorSelector> {

  public final o0.a.a<ClientEntityBehavior> clientPresenter;
  public final o0.a.a<BusinessEntityBehavior> reportPresenter;

  public ReportPresenterFactory(
      o0.a.a<ClientEntityBehavior> clientPresenter,
      o0.a.a<BusinessEntityBehavior> reportPresenter) {
    this.clientPresenter = clientPresenter;
    this.reportPresenter = reportPresenter;
  }

  @Override
  public EntityBehaviorSelector get() {
    // Client behavior is the first argument, business behavior the second.
    return new EntityBehaviorSelector(clientPresenter.get(), reportPresenter.get());
  }
}
