package app.di.cache;

import app.statement.factory.FeatureController;
import o0.a.a;

/**
 * Factory that builds a new StatementCommentsViewModel on each get(), resolving the controller
 * provider only at that time.
 */
public final class CacheBridgeFactory
implements a {
  public final a<FeatureController> source;

  public CacheBridgeFactory(a<FeatureController> source) {
    this.source = source;
  }

  @Override
  public Object get() {
    return new StatementCommentsViewModel(
      this.source.get()
    );
  }
}
